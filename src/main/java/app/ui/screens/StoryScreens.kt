/*
 * Builds the stories screen in Jetpack Compose. StoriesScreen collects the StoryPostViewModel's
 * flows for UI state, posting limit, stories and filter, and loads stories for the whole family or
 * for one member. It then shows a header, the posting-limit status with an upload button, a type
 * filter, and either a spinner, an empty message or the story list. Opening the upload form shows
 * StoryUploadDialog through storyPanel; form edits go back to the view model through the six
 * setter references built by storyStateRefs, and recording may first ask for RECORD_AUDIO. The
 * lower-case wrappers take an explicit composer and changed value, draw a named composable, and
 * register a restart lambda that rebuilds a handler from the same arguments.
 */
package app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import app.family.PostingLimitState
import app.family.StoryPostViewModel
import app.actions2.ActionRunner
import app.actions.DispatchingLambda
import app.ui.theme.AppColors
import app.context.appString
import app.context.application
import androidx.compose.runtime.getValue

/**
 * Apart from the photo picker launcher, the dialog keeps no state. Every field and flag comes from
 * the caller, and every edit goes back through a callback, so the caller must pass in the updated
 * values for the form to change.
 */
@Composable
fun StoryUploadDialog(
    user: AppUser,
    memberId: String?,
    memberName: String?,
    storyType: StoryType,
    isRecording: Boolean,
    hasRecording: Boolean,
    title: String,
    description: String,
    storyText: String,
    photoUri: Uri?,
    shareWithFamily: Boolean,
    isSaving: Boolean,
    errorMessage: String?,
    postingLimit: PostingLimitState,
    onDismiss: () -> Unit,
    onTypeSelected: (StoryType) -> Unit,
    onTitleChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onStoryTextChange: (String) -> Unit,
    onShareWithFamilyChange: (Boolean) -> Unit,
    onPhotoSelected: (Uri) -> Unit,
    onToggleRecording: () -> Unit,
    onSave: () -> Unit,
) {
    // GetContent yields null when the picker is cancelled, and that result is dropped. The photo
    // chosen earlier therefore stays, and onPhotoSelected only ever receives a real Uri.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPhotoSelected(uri)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onSave, enabled = !isSaving && postingLimit.remaining > 0) {
                Text(stringResource(id = R.string.story_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isSaving) {
                Text(stringResource(id = R.string.story_cancel))
            }
        },
        title = { Text(stringResource(id = R.string.story_upload_title)) },
        text = {
            // The first commit's form: the description is its caption, the story text its label;
            // a recording in progress reads as the audio being processed.
            StoryFormContent(
                postingLimit, storyType, onTypeSelected, title, onTitleChange, isSaving, onToggleRecording,
                hasRecording, isRecording, description, onDescriptionChange, storyText, onStoryTextChange,
                photoPicker, photoUri, user, errorMessage, shareWithFamily, onShareWithFamilyChange,
            )()
        },
    )
}

/**
 * The default viewModel() returns the StoryPostViewModel scoped to the current owner.
 * Recompositions therefore keep the same instance, and with it the refs remembered against it.
 */
@Composable
fun StoriesScreen(
    user: AppUser?,
    memberId: String?,
    memberName: String?,
    onBack: () -> Unit,
    viewModel: StoryPostViewModel = viewModel(),
) {
    // The State holders are kept as well as their delegated values, because the holders themselves
    // are passed to DispatchingLambda and ActionRunner below.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val postingLimit by viewModel.postingLimit.collectAsState()
    val storiesHolder = viewModel.stories.collectAsState()
    val stories by storiesHolder
    val filter by viewModel.filter.collectAsState()
    val context = LocalContext.current
    // The first commit's references to the story state (StateUpdateRef 9-14).
    val refs = remember(viewModel) { storyStateRefs(viewModel) }
    // A granted RECORD_AUDIO request starts recording with this screen's context. A denial calls
    // nothing on the view model.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.startRecording(context)
    }

    // Keyed on family id, user id and member id, so the effect re-runs whenever one of them
    // changes, cancelling a load still in progress. For example, moving from one member's stories
    // (memberId set) to the family view (memberId null) reloads the list. The effect also runs
    // when user is null.
    LaunchedEffect(user?.familyId, user?.userId, memberId) {
        viewModel.loadStories(user, memberId)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background),
    ) {
        // A null memberId means the whole family's stories. Otherwise the title is formatted with
        // the member's name, or with the fallback string when memberName is null.
        val headerTitle = if (memberId == null) {
            application.getString(R.string.story_family_history)
        } else {
            appString(R.string.story_member_stories, memberName ?: appString(R.string.story_member_fallback))
        }
        sectionHeader(headerTitle, appString(R.string.story_header_subtitle), onBack, b1.k0_2.of(currentComposer), 0)

        // Posting status and the upload button appear only when there is a user. Without one, the
        // filter and the list are still shown.
        if (user != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No status line is drawn while the limit is loading.
                if (!postingLimit.isLoading) {
                    Text(
                        text = postingLimit.statusText,
                        color = postingLimitColor(postingLimit),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                val limit = postingLimit
                // Uploading needs a loaded, non-zero limit with posts left and nothing blocking
                val canUpload = !limit.isLoading && limit.monthlyLimit != 0 && limit.remaining > 0 &&
                    limit.cooldownDays <= 0
                // Worked case: monthlyLimit 5, remaining 2 and cooldownDays 1 leave the button
                // disabled because of the cooldown. With cooldownDays 0 it is enabled, and tapping
                // it calls viewModel.showUpload.
                Button(
                    onClick = viewModel::showUpload,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canUpload,
                ) {
                    Text(stringResource(id = R.string.story_upload))
                }
            }
        }

        // refs[0] is the filter setter. This index, like refs[1] to refs[5] in the dialog call,
        // relies on the order of the list built by storyStateRefs, so reordering that list would
        // wire edits to the wrong setters.
        val onFilter = refs[0]
        storyTypeFilter(filter, onFilter, b1.k0_2.of(currentComposer), 0)

        // Loading is checked first, so an empty list during a load shows the spinner, not the
        // empty message.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (stories.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = appString(R.string.story_empty),
                        color = AppColors.TextSecondary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = appString(R.string.story_empty_description),
                        color = AppColors.TextSecondary,
                    )
                }
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The first commit's list content (DispatchingLambda 7): keyed by entry id, each story drawn
                // by ItemContentLambda 7.
                DispatchingLambda(storiesHolder, user, viewModel, uiStateHolder, 7)(d0.j_2(this))
            }
        }
    }

    // The form needs both the showUpload flag and a non-null user. If the user becomes null while
    // the flag is set, the dialog is simply no longer drawn.
    if (uiState.showUpload && user != null) {
        // Every form field is read from uiState on each recomposition. hasRecording is true
        // exactly when a recording file exists, and the photo goes in as an untyped value that
        // storyPanel casts back to Uri.
        storyPanel(
            user = user,
            memberId = memberId,
            memberName = memberName,
            storyType = uiState.uploadType,
            isRecording = uiState.isRecording,
            hasRecording = uiState.recordingFile != null,
            title = uiState.title,
            description = uiState.description,
            storyText = uiState.storyText,
            photoUri = uiState.photoUri,
            shareWithFamily = uiState.shareWithFamily,
            isSaving = uiState.isSaving,
            errorMessage = uiState.errorMessage,
            postingLimit = postingLimit,
            onDismiss = viewModel::dismissUpload,
            onTypeSelected = { refs[1](it) },
            onTitleChange = { refs[2](it) },
            onDescriptionChange = { refs[3](it) },
            onStoryTextChange = { refs[4](it) },
            onShareWithFamilyChange = { refs[5](it) },
            onPhotoSelected = { viewModel.onPhotoSelected(it as Uri?) },
            // The first commit's record button action (ActionRunner 5): stop a running recording, else record
            // at once with RECORD_AUDIO granted, or ask for it (the grant starts it).
            onToggleRecording = ActionRunner(viewModel, context, permissionLauncher, uiStateHolder, 5),
            onSave = { viewModel.saveStory(user, memberId, memberName, context) },
            composer = b1.k0_2.of(currentComposer),
            changed = 0,
        )
    }
}

@Composable
fun ReactionRow(reactions: Map<String, String>, currentUserId: String?, onReact: (String) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One chip is drawn per entry of reactionEmojis, in that list's order. reactions maps each
        // user id to the single emoji that user chose, so each user counts toward at most one
        // chip, and emojis missing from reactionEmojis are never shown.
        for (emoji in reactionEmojis) {
            // The count is how many users picked this emoji. Two users who both chose the first
            // emoji give that chip the emoji followed by 2; a zero count shows the emoji alone.
            val count = reactions.values.count { it == emoji }
            // The chip is highlighted when the current user's entry in the map equals this emoji.
            val selected = reactions[currentUserId] == emoji
            Surface(
                modifier = Modifier.clickable { onReact(emoji) },
                shape = RoundedCornerShape(20.dp),
                color = if (selected) Color(0xFFFFF0CC) else Color(0xFFF5F5F5),
            ) {
                Text(
                    text = if (count > 0) "$emoji $count" else emoji,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                )
            }
        }
    }
}

/**
 * The card holds no state of its own: playback, ownership and reactions all come from the caller.
 */
@Composable
fun StoryCard(
    entry: OralHistoryEntry,
    currentUserId: String?,
    isOwner: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onDelete: () -> Unit,
    onToggleVisibility: () -> Unit,
    onReact: (String) -> Unit,
) {
    // Unknown stored values fall back to audio stories shared with the family
    val storyType = runCatching { StoryType.valueOf(entry.type) }.getOrDefault(StoryType.AUDIO)
    val visibility = runCatching { StoryVisibility.valueOf(entry.visibility) }.getOrDefault(StoryVisibility.FAMILY)
    // Admin stories get their own container color; all other stories use white.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (entry.isAdminStory) Color(0xFFFFF8E8) else Color.White,
        ),
    ) {
        // The first commit's compiled card: one play/stop button for both states, the owner's
        // footer button deletes the story; the owner's visibility switch (the source-form card's) stays below it.
        val card = StoryEntryCard(
            storyType, entry, visibility, currentUserId.orEmpty(), StoryValueCallback { onReact(it as String) },
            isOwner, isPlaying, action(onPlay), action(onPlay), action(onDelete),
        )
        card.b(this, b1.k0_2.of(currentComposer), 0)
        // Only the owner gets the visibility button. It is aligned to the end of the card's
        // column, below the card body, calls onToggleVisibility and has no content description.
        if (isOwner) {
            IconButton(onClick = onToggleVisibility, modifier = Modifier.align(Alignment.End)) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryFilterRow(selected: StoryType?, onFilterSelected: (StoryType?) -> Unit) {
    // null stands for all types and comes first. The three types are listed by hand, so a new
    // StoryType constant appears in this row only once it is added to this list.
    val filters = listOf(null, StoryType.AUDIO, StoryType.TEXT, StoryType.PHOTO)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A chip is selected by equality with the current filter, so a null filter highlights the
        // all chip. Tapping the selected chip sends the same option again instead of clearing it.
        items(filters) { option ->
            FilterChip(
                selected = selected == option,
                onClick = { onFilterSelected(option) },
                label = { Text(storyTypeLabel(option)) },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoryTypeSelector(storyType: StoryType, onTypeSelected: (StoryType) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // values() returns the constants in declaration order, so any new StoryType constant gets
        // a chip here automatically, and storyTypeLabel must then give it a label.
        for (option in StoryType.values()) {
            FilterChip(
                selected = storyType == option,
                onClick = { onTypeSelected(option) },
                label = { Text(storyTypeLabel(option)) },
            )
        }
    }
}

@Composable
fun StoriesHeader(title: String, subtitle: String, onBack: () -> Unit) {
    // The back button is aligned to the start and the text column to the center of the same Box.
    // The title is therefore centered across the full width, not in the space beside the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(AppColors.Primary, AppColors.Secondary)))
            .padding(horizontal = 4.dp, vertical = 16.dp),
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = AppColors.OnPrimary,
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = AppColors.OnPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // The subtitle uses the same on-primary color at 75 percent alpha.
            Text(
                text = subtitle,
                color = AppColors.OnPrimary.copy(alpha = 0.75f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun VisibilityBadge(visibility: StoryVisibility, isOwner: Boolean, isFamilyStory: Boolean) {
    // Branch order decides the label: a family story shows the family label whatever its
    // visibility, a private story is labeled only for its owner, and a shared story is labeled for
    // everyone. Any other case yields null, and the elvis return leaves without drawing. For
    // example, a PRIVATE story seen by a non-owner, or a FAMILY-visibility story that is not a
    // family story, shows no badge.
    val label = when {
        isFamilyStory -> application.getString(R.string.story_visibility_family)
        visibility == StoryVisibility.PRIVATE && isOwner -> application.getString(R.string.story_visibility_private)
        visibility == StoryVisibility.SHARED -> application.getString(R.string.story_visibility_shared)
        else -> null
    } ?: return
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFFFFF0CC),
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * The when has no else branch, so it must cover null and every StoryType. Adding an enum constant
 * stops this function from compiling until a label is added. Strings are read through application,
 * not through the composition's context.
 */
fun storyTypeLabel(type: StoryType?): String = when (type) {
    null -> application.getString(R.string.story_filter_all)
    StoryType.AUDIO -> application.getString(R.string.story_filter_audio)
    StoryType.TEXT -> application.getString(R.string.story_filter_text)
    StoryType.PHOTO -> application.getString(R.string.story_filter_photo)
}

@Composable
fun postingLimitColor(state: PostingLimitState): Color = when {
    state.monthlyLimit == 0 -> MaterialTheme.colorScheme.error
    state.remaining == 0 -> MaterialTheme.colorScheme.error
    state.cooldownDays > 0 -> AppColors.Primary
    state.remaining <= 1 -> AppColors.Primary
    else -> AppColors.TextSecondary
}

/**
 * This order is the order of the chips in ReactionRow, and only the emojis listed here get a chip
 * or a count.
 */
val reactionEmojis = listOf("👍", "\u2764\ufe0f", "😢", "😊")

/** A one-argument callback as compiled code takes it (ge.c_2). */
private class StoryValueCallback(private val block: (Any?) -> Unit) : ge.c_2 {
    // The argument goes to block unchanged, and block's Unit result is returned.
    override fun invoke(p1: Any?): Any? = block(p1)
}

/** The filter row as compiled callers call it: a restart group re-run by [StoryActionHandler] (kind 0). */
fun storyTypeFilter(selected: StoryType?, onFilterSelected: ge.c_2, composer: b1.k0_2, changed: Int) {
    composer.a0(-1160405235)
    // The chosen option, null included, is forwarded unchanged to onFilterSelected through its
    // invoke.
    app.bridge.composable(composer) { StoryFilterRow(selected) { onFilterSelected(it) } }
    // The restart lambda is registered only when t() returns a scope. It rebuilds the handler from
    // the selection, callback and changed value given to this call, then runs it with the composer
    // it receives and 0.
    composer.t()?.updateScope { c, _ -> StoryActionHandler(selected, onFilterSelected, changed, 0)(b1.k0_2.of(c), 0) }
}

/** The type chips as compiled callers call them: a restart group re-run by [StoryActionHandler] (kind 1). */
fun storyTypeChips(storyType: StoryType, onTypeSelected: ge.c_2, composer: b1.k0_2, changed: Int) {
    composer.a0(1622945040)
    app.bridge.composable(composer) { StoryTypeSelector(storyType) { onTypeSelected(it) } }
    // As with the filter row, a re-run rebuilds the handler from this call's selected type,
    // callback and changed value.
    composer.t()?.updateScope { c, _ -> StoryActionHandler(storyType, onTypeSelected, changed, 1)(b1.k0_2.of(c), 0) }
}

/**
 * The visibility badge as compiled callers call it (enabled: the viewer owns the story, selected:
 * a family story): a restart group re-run by [VisibilityHandler].
 */
fun visibilityLabel(visibility: StoryVisibility, enabled: Boolean, selected: Boolean, composer: b1.k0_2, changed: Int) {
    composer.a0(-86347121)
    app.bridge.composable(composer) { VisibilityBadge(visibility, enabled, selected) }
    // The restart lambda captures the three values and changed as they were at this call, so a
    // re-run redraws the badge for those same arguments.
    composer.t()?.updateScope { c, _ -> VisibilityHandler(visibility, enabled, selected, changed, 0)(b1.k0_2.of(c), 0) }
}

/**
 * The stories' gradient header (title, subtitle, back) as compiled callers call it: a restart group
 * around [StoriesHeader], re-run by [TwoTextActionHandler] (kind 1).
 */
fun sectionHeader(title: String, subtitle: String, onBack: Function0<*>, composer: b1.k0_2, changed: Int) {
    composer.a0(1454916902)
    // onBack is a raw Function0, so the header's lambda calls it and discards whatever it returns.
    app.bridge.composable(composer) { StoriesHeader(title, subtitle) { onBack() } }
    composer.t()?.updateScope { c, _ -> TwoTextActionHandler(title, subtitle, onBack, changed, 1)(b1.k0_2.of(c), 0) }
}

/**
 * The story state's setters as the first commit's merged reference takes them ([StateUpdateRef] 9-14:
 * filter, type, title, description, story text, share with the family).
 */
private fun storyStateRefs(viewModel: StoryPostViewModel): List<StateUpdateRef> = listOf(
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onFilterSelected", "onFilterSelected(Lcom/valtetro/app/core/model/StoryType;)V", 0, 9),
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onTypeSelected", "onTypeSelected(Lcom/valtetro/app/core/model/StoryType;)V", 0, 10),
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onTitle", "onTitle(Ljava/lang/String;)V", 0, 11),
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onDescription", "onDescription(Ljava/lang/String;)V", 0, 12),
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onStoryText", "onStoryText(Ljava/lang/String;)V", 0, 13),
    StateUpdateRef(1, viewModel, StoryPostViewModel::class.java, "onShareWithFamily", "onShareWithFamily(Z)V", 0, 14),
)

/**
 * The story form as compiled callers call it (StoryScreensKt.storyPanel): a restart group around
 * [StoryUploadDialog], re-run by [StoryBlock].
 */
fun storyPanel(
    user: AppUser,
    memberId: String?,
    memberName: String?,
    storyType: StoryType,
    isRecording: Boolean,
    hasRecording: Boolean,
    title: String,
    description: String,
    storyText: String,
    photoUri: Any?,
    shareWithFamily: Boolean,
    isSaving: Boolean,
    errorMessage: String?,
    postingLimit: PostingLimitState,
    onDismiss: () -> Any?,
    onTypeSelected: (Any?) -> Any?,
    onTitleChange: (Any?) -> Any?,
    onDescriptionChange: (Any?) -> Any?,
    onStoryTextChange: (Any?) -> Any?,
    onShareWithFamilyChange: (Any?) -> Any?,
    onPhotoSelected: (Any?) -> Any?,
    onToggleRecording: () -> Any?,
    onSave: () -> Any?,
    composer: b1.k0_2,
    changed: Int,
) {
    composer.a0(-1829164307)
    app.bridge.composable(composer) {
        // photoUri must be a Uri or null, because the cast throws for any other type. Each
        // callback is wrapped in a lambda so the dialog gets the parameter types it declares, and
        // the wrapped functions' results are ignored.
        StoryUploadDialog(
            user, memberId, memberName, storyType, isRecording, hasRecording, title, description, storyText, photoUri as Uri?,
            shareWithFamily, isSaving, errorMessage, postingLimit, { onDismiss() }, { onTypeSelected(it) }, { onTitleChange(it) },
            { onDescriptionChange(it) }, { onStoryTextChange(it) }, { onShareWithFamilyChange(it) }, { onPhotoSelected(it) },
            { onToggleRecording() }, { onSave() },
        )
    }
    // The restart lambda passes every value again and converts the callbacks with action and
    // callback. callback reuses a function that already has the needed type rather than wrapping
    // it a second time.
    composer.t()?.updateScope { c, _ ->
        StoryBlock(
            user, memberId, memberName, storyType, isRecording, hasRecording, title, description, storyText, photoUri, shareWithFamily,
            isSaving, errorMessage, postingLimit, action(onDismiss), callback(onTypeSelected), callback(onTitleChange),
            callback(onDescriptionChange), callback(onStoryTextChange), callback(onShareWithFamilyChange), callback(onPhotoSelected),
            action(onToggleRecording), action(onSave), changed,
        )(b1.k0_2.of(c), 0)
    }
}

/** A one-argument callback as compiled code keeps it (ge.c_2). */
private fun callback(block: (Any?) -> Any?): ge.c_2 = block as? ge.c_2 ?: StoryValueCallback { block(it) }
