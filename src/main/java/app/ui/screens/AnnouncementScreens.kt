/*
 * Compose screens for family announcements: a detail screen that loads one announcement by id, and
 * a list screen that loads a family's announcements, filters them and confirms marking one as read
 * in a dialog. Both read MemorialViewModel flows through collectAsState. Loads start from
 * LaunchedEffect keys and, on the list, from every ON_RESUME event. The shared pieces are the
 * gradient header, filter chips, error banner, empty state, create button, priority colour and
 * badge. AnnouncementActionButton, AnnouncementScreens.priorityBadge and AnnouncementCard take an
 * explicit composer and changed flags, and the first two register a restart block that calls back
 * with the same arguments.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.MemorialViewModel
import app.navigation4.FamilyListItemContent
import app.family.isLoading
import app.family.isSubmitting
import app.family.loadAnnouncement
import app.family.loadAnnouncements
import app.family.markAsRead
import com.valtetro.app.R
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import app.ui.theme.gradientBackground
import theme.AccentColor
import theme.CardBackground
import theme.HeaderGradientStart
import theme.MutedColor
import theme.OnHeaderSubtext
import theme.OnHeaderText
import theme.ScreenBackground
import theme.TextPrimary
import theme.TextSecondary
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * One instance serves this file and both public getters, so every name returns the same object.
 * Its pattern is day, abbreviated month and four-digit year, and the default locale is read once,
 * when the file's properties are first initialised.
 */
private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

/** The same format under the name the announcement pick (ClickActionRunner kind 0) reads. */
val announcementDateFormat: SimpleDateFormat get() = dateFormat

/**
 * Detail screen for one announcement. It shows a spinner until the view model's selected
 * announcement is non-null, then shows one card for it in a padded list.
 */
@Composable
fun AnnouncementDetail(
    announcementId: String,
    onBack: () -> Unit,
    viewModel: MemorialViewModel = viewModel(),
) {
    // Keyed on announcementId, so a new id cancels the running load and starts another, while
    // recompositions with the same id do not reload.
    LaunchedEffect(announcementId) {
        viewModel.loadAnnouncement(announcementId)
    }
    // A null value here drives the spinner branch below. This covers the time before the first
    // load finishes, and any time the view model leaves the value null.
    val announcement by viewModel.selectedAnnouncement.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground),
    ) {
        // The gradient and fill-width come from gradientBackground, and the padding is chained on
        // its result, so the padding sits inside the painted area. AnnouncementHeader uses the
        // same colour pair.
        Row(
            modifier = gradientBackground(
                arrayOf(HeaderGradientStart, Color(0xFF9A5000)),
                Modifier.fillMaxWidth(),
            ).padding(horizontal = 8.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = OnHeaderText)
            }
            Column {
                // The title and subtitle both come from string resources, so the header follows
                // the app's locale.
                Text(
                    text = stringResource(R.string.news_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = OnHeaderText),
                )
                Text(
                    text = stringResource(R.string.news_detail_subtitle),
                    style = MaterialTheme.typography.bodySmall.copy(color = OnHeaderSubtext),
                )
            }
        }

        if (announcement == null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentColor)
            }
        } else {
            // Delegated locals cannot be smart-cast, so let binds the non-null value that the item
            // lambda captures.
            announcement?.let { value ->
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The announcement card (AnnouncementContent kinds 0 and 1): priority, title, date, message.
                    item(content = app.bridge.cast(app.runtime.lambda.ContentLambdas.lambda(-661032641, AnnouncementContent(value, 0))))
                }
            }
        }
    }
}

/**
 * A full-width pill button that keeps its onClick even while loading. Only its content switches to
 * an 18 dp white spinner.
 */
@Composable
fun CreateAnnouncementButton(
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.White),
    ) {
        // With isLoading true, the label is replaced rather than shown beside the spinner, so the
        // button keeps roughly the same height.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(stringResource(R.string.news_create))
        }
    }
}

/** CreateAnnouncementButton as compiled code calls it; ToggleActionHandler kind 0 restarts it. */
fun AnnouncementActionButton(isLoading: Boolean, onClick: () -> Unit, composer: b1.k0_2, changed: Int) {
    composer.a0(-1618094526)
    app.bridge.composable(composer) { CreateAnnouncementButton(isLoading, onClick) }
    // The restart block captures isLoading, onClick and changed as they were at this call, and
    // hands them to ToggleActionHandler kind 0 with a fresh composer wrapper.
    composer.t()?.updateScope { c, _ -> ToggleActionHandler(isLoading, onClick, changed, 0).invoke(b1.k0_2.of(c), 0) }
}

/**
 * A centred placeholder: a 46 sp glyph, then a title and a description from string resources, with
 * 12 dp and 8 dp gaps between them.
 */
@Composable
fun AnnouncementEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "\ud83d\udce2", fontSize = 46.sp)
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.news_empty),
            color = TextPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.news_empty_description),
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The list screen. It loads announcements for the user's family, lets a chip choose the filter,
 * shows a create button only to users whose role can manage memorials, and asks for confirmation
 * before markAsRead.
 */
@Composable
fun AnnouncementListScreen(
    currentUser: AppUser?,
    onAnnouncementClick: (Announcement) -> Unit,
    onCreateAnnouncement: () -> Unit,
    contentPadding: PaddingValues,
    viewModel: MemorialViewModel = viewModel(),
) {
    // A null user or a null familyId skips the load entirely. A change of familyId reruns it for
    // the new family.
    LaunchedEffect(currentUser?.familyId) {
        currentUser?.familyId?.let { viewModel.loadAnnouncements(it) }
    }
    val announcements by viewModel.announcements.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    // Held by remember alone, so the filter goes back to ALL whenever this screen leaves
    // composition.
    var selectedFilter by remember { mutableStateOf(AnnouncementFilter.ALL) }
    // The holder itself is passed to AnnouncementListContent, not its value, so whatever that
    // content stores in it is exactly what the dialog at the bottom reads.
    val pendingState = remember { mutableStateOf<Announcement?>(null) }
    var pendingAnnouncement by pendingState
    // The list's page reads the pager's states: its announcements, whether a next page exists, and loading.
    val announcementsState = rememberUpdatedState(announcements)
    // This is the view model's flow collected as State and passed on unread, so only its reader
    // recomposes when it changes.
    val hasMoreState = viewModel.hasMore.collectAsState()
    val loadingState = rememberUpdatedState(isLoading)

    // Reload whenever the screen comes back to the foreground
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // The same guard as the keyed effect applies: without a familyId, resuming does nothing.
        currentUser?.familyId?.let { viewModel.loadAnnouncements(it) }
    }

    // The caller's contentPadding is applied outside the Scaffold, and the Scaffold's own
    // innerPadding is applied to the column inside it.
    Scaffold(modifier = Modifier.padding(contentPadding)) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBackground)
                .padding(innerPadding),
        ) {
            AnnouncementHeader()
            // The row gets the full unfiltered list along with all filter entries, so chip data
            // does not depend on the current selection.
            AnnouncementFilterRow(
                selectedFilter = selectedFilter,
                filters = AnnouncementFilter.entries,
                announcements = announcements,
                onFilterSelected = { selectedFilter = it },
            )
            // The banner shows whenever errorMessage is non-null, regardless of loading or empty
            // state.
            errorMessage?.let { AnnouncementErrorBanner(it) }
            // A null user, a null role or a false flag all hide the button. Only an explicit true
            // shows it.
            if (currentUser?.role?.canManageMemorial == true) {
                AnnouncementActionButton(isSubmitting, onCreateAnnouncement, b1.k0_2.of(currentComposer), 0)
            }

            when {
                // A first load takes precedence over the empty state, while the error banner above
                // still shows alongside either; a next page loads under the list's footer.
                isLoading && announcements.isEmpty() -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = AccentColor)
                }
                // The filter's page (AnnouncementListContent): the empty state, or its cards (LazyListContent,
                // FamilyListItemContent variant 2) with the pager's load-more footer under ALL.
                else -> AnimatedContent(selectedFilter, label = "announcements") { filter ->
                    AnnouncementListContent(currentUser ?: AppUser(), onAnnouncementClick, hasMoreState, viewModel, loadingState, announcementsState, pendingState)
                        .invoke(this, filter, b1.k0_2.of(currentComposer), 0)
                }
            }
        }
    }

    // Copying to a local gives the dialog lambdas a non-null announcement. OK calls markAsRead
    // once and then clears the pending value. Cancel and outside dismissal only clear it, so
    // nothing is marked.
    val announcement = pendingAnnouncement
    if (announcement != null) {
        AlertDialog(
            onDismissRequest = { pendingAnnouncement = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.markAsRead(announcement)
                    pendingAnnouncement = null
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingAnnouncement = null }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.news_title)) },
            text = { Text(stringResource(R.string.news_subtitle)) },
            containerColor = CardBackground,
        )
    }
}

/**
 * A full-width rounded banner with fixed colours. Its border reuses the text colour at 35 percent
 * alpha.
 */
@Composable
fun AnnouncementErrorBanner(message: String) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFFFF0F0),
        border = BorderStroke(1.dp, Color(0xFFB00020).copy(alpha = 0.35f)),
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(12.dp),
            color = Color(0xFFB00020),
        )
    }
}

/**
 * The list's header, with the same gradient pair as the detail header. It uses a larger display
 * style and puts a 4 dp gap between the title and the subtitle.
 */
@Composable
fun AnnouncementHeader() {
    Box(
        modifier = gradientBackground(
            arrayOf(HeaderGradientStart, Color(0xFF9A5000)),
            Modifier.fillMaxWidth(),
        ).padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        Column {
            Text(
                text = stringResource(R.string.news_title),
                style = MaterialTheme.typography.displaySmall.copy(color = OnHeaderText),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.news_subtitle),
                style = MaterialTheme.typography.bodySmall.copy(color = OnHeaderSubtext),
            )
        }
    }
}

@Composable
fun PriorityBadge(priority: String) {
    // A 99 dp corner radius makes the badge a pill, because rounded corners are capped at half the
    // shape's height. The fill is the priority's colour at 14 percent alpha.
    Surface(
        shape = RoundedCornerShape(99.dp),
        color = priorityColor(priority).copy(alpha = 0.14f),
    ) {
        // The badge's text (AnnouncementContent2 kind 0): the priority's sign and name.
        AnnouncementContent2(priority, 0, priority)()
    }
}

/**
 * A horizontally scrolling row of filter chips, padded 16 dp at the sides and 12 dp at the top and
 * bottom, with 8 dp between chips.
 */
@Composable
fun AnnouncementFilterRow(
    selectedFilter: AnnouncementFilter,
    filters: List<AnnouncementFilter>,
    announcements: List<Announcement>,
    onFilterSelected: (AnnouncementFilter) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each chip is FamilyListItemContent variant 3: the filter's name and count of announcements.
        val chip = FamilyListItemContent(filters, announcements, selectedFilter, onFilterSelected, 3)
        // The chip content is built once per row composition and then called for each index from 0
        // to filters.size minus 1. Index i therefore stands for filters[i].
        items(filters.size) { index ->
            chip(this, index, currentComposer, 0)
        }
    }
}

/**
 * Matching is case-insensitive. For example, "high" and "Urgent" both become the same red,
 * "important" becomes AccentColor, and anything else, including an empty string, becomes
 * MutedColor.
 */
fun priorityColor(priority: String): Color {
    // Locale.ROOT keeps uppercase from using locale-specific case rules, so a value containing "i"
    // still matches under any default locale.
    return when (priority.uppercase(Locale.ROOT)) {
        "URGENT", "HIGH" -> Color(0xFFBA1A1A)
        "IMPORTANT" -> AccentColor
        else -> MutedColor
    }
}

/** The announcement pieces under the holder name compiled code calls (AnnouncementContent). */
object AnnouncementScreens {
    /** The list's date format ("dd MMM yyyy"). */
    val dateFormat: SimpleDateFormat get() = app.ui.screens.dateFormat

    /** The priority's badge in its colour (PrivacyContent kinds 3 and 4; NORMAL shows none). */
    @JvmStatic
    fun priorityBadge(priority: String, composer: app.cel.functions.Composer, changed: Int) {
        // The group key brackets this call so its restart block can be attached at
        // endRestartGroup.
        composer.startRestartGroup(-1449061763)
        // The test looks only at the two bits masked by 6. For example, with changed = 0, the
        // result is 4 if the composer reports priority as changed and 2 if not. With changed = 4,
        // the value passes through unchanged.
        val dirty = if (changed and 6 == 0) changed or (if (composer.changed(priority)) 4 else 2) else changed
        // The colour's packed value is passed as a Long along with kind 3, so PrivacyContent draws
        // the badge in the same colour priorityColor returns.
        PrivacyContent(priority, priorityColor(priority).value.toLong(), 3, 0.toByte()).invoke(composer, dirty)
        // The restart block calls priorityBadge again with the same priority. It sets the lowest
        // bit of changed before passing it through updateChangedFlags.
        composer.endRestartGroup()?.block = { c, _ ->
            priorityBadge(priority, c, app.cel.functions.ComposerKt.updateChangedFlags(changed or 1))
        }
    }
}

/**
 * One announcement's card as DialogContentLambda variant 0 (its restart) calls it: the news list's card,
 * [app.screens.AnnouncementCard], with the Composer wrapper unwrapped.
 */
fun AnnouncementCard(
    announcement: Announcement, isAdmin: Boolean, onOpen: () -> Unit, onCheck: () -> Unit,
    composer: app.cel.functions.Composer, changed: Int,
) = app.screens.AnnouncementCard(announcement, isAdmin, onOpen, onCheck, composer.real, changed)
