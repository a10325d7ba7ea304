/*
 * Builds the Compose screens of the memorial feature: a searchable list of family members that
 * opens a memorial page, and that page with its picture pickers, upload form, full-screen
 * slideshow and tribute cards. Each screen collects its view model's state as Compose state and
 * passes plain values down to stateless composables; taps travel back up as callbacks that call
 * the view model. Both screens show only a spinner and return early while the user is null, so
 * their effects and launchers are set up only once a user exists. Rows that delete something keep
 * a local boolean and call their callback only after a ConfirmDialog is accepted.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.context.application
import app.family.FamilyViewModel2
import app.ui.screens.memorial.colorAccent
import app.ui.screens.memorial.colorOutline
import app.family.load
import app.family.onQuery
import app.family.uiState
import app.family.MemorialDetailUiState
import app.family.PhotoViewModel
import coil.compose.AsyncImage
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import java.text.DateFormat
import java.util.Date

/**
 * Memorial page for one member. The view model's state drives the page body, the snackbar, the
 * upload form and the slideshow, and each of these reads uiState.value again on every
 * recomposition. The two picked-image handlers are remembered with viewModel and context as keys,
 * so they are rebuilt only when one of those changes.
 */
@Composable
fun MemorialScreen(memberId: String, fallbackName: String?, user: AppUser?, onBack: Function0<Unit>, viewModel: PhotoViewModel = viewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val isAdmin = user != null && user.isAdmin
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    val context = LocalContext.current

    // Returns before the launchers and effects below are created, so nothing is loaded without a
    // user. After the user arrives, the next composition sets them up.
    if (user == null) {
        Box(
            modifier = Modifier.fillMaxSize().background(colorSurfaceTint),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorAccent)
        }
        return
    }

    // There are two launchers so that each picked image goes to its own handler. A null uri means
    // the picker was cancelled, and it is ignored.
    // The first commit's picker results (UriSelectionHandler: 0 a photo, 1 a slide).
    val onPhotoPicked = remember(viewModel, context) { UriSelectionHandler(viewModel, context, 0) }
    val onSlidePicked = remember(viewModel, context) { UriSelectionHandler(viewModel, context, 1) }
    // GetContent opens the system content picker. Each result goes to the handler remembered above
    // for that launcher, so photos and slides stay apart even though both use the same contract.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> onPhotoPicked(uri) }
    val slideLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> onSlidePicked(uri) }

    // Keyed on both the family id and the member id, so the view model loads again when either one
    // changes and not on plain recompositions.
    LaunchedEffect(user.familyId, memberId) {
        viewModel.load(user, memberId)
    }

    // A change in either key cancels the running effect and starts it again. showSnackbar suspends
    // until the snackbar is dismissed or times out, so clearMessages runs only after the text has
    // been on screen.
    LaunchedEffect(uiState.value.message, uiState.value.error) {
        // message wins over error. If both are set, only the message is shown, and then
        // clearMessages is called.
        val text = uiState.value.message ?: uiState.value.error
        if (text != null) {
            snackbarHostState.showSnackbar(text)
            viewModel.clearMessages()
        }
    }

    // The Scaffold supplies the snackbar host and the inner padding, which is handed to the page
    // content so it does not sit under the host.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        // The page itself: the top bar and the memorial list (profile, pickers, tributes).
        MemorialScreen(memberId, onBack, uiState, isAdmin, photoLauncher, viewModel, slideLauncher, user)(padding)
    }

    // The form stays on screen for as long as showUploadForm is true. Cancel and dismiss go to
    // dismissUploadForm, and confirm calls upload with the current user and context.
    if (uiState.value.showUploadForm) {
        SlideshowDialog(
            state = uiState.value,
            // The first commit's caption reference (StateUpdateRef 7).
            onCaption = { caption -> StateUpdateRef(1, viewModel, PhotoViewModel::class.java, "onCaption", "onCaption(Ljava/lang/String;)V", 0, 7)(caption) },
            onDismiss = viewModel::dismissUploadForm,
            onConfirm = { viewModel.upload(user, context) }
        )
    }

    // The empty check comes before PhotoSlideshow indexes into the list, so the dialog never opens
    // with zero slides even if showSlideshow is true.
    if (uiState.value.showSlideshow && !uiState.value.slides.isEmpty()) {
        PhotoSlideshow(
            list = uiState.value.slides as List<MemorialMedia>,
            index = uiState.value.slideIndex,
            onDismiss = viewModel::closeSlideshow,
            onNext = viewModel::nextSlide,
            onPrevious = viewModel::prevSlide
        )
    }
}

/**
 * Search screen listing family members for the memorial. Typing goes through onQuery, and the list
 * shows filteredMembers from the view model state. A tap on a member passes its id and its name,
 * or an empty string when the name is null, to onOpenMemorial.
 */
@Composable
fun MemorialSearchScreen(user: AppUser?, onBack: Function0<Unit>, onOpenMemorial: Function2<String, String, Unit>, viewModel: FamilyViewModel2 = viewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    // Same guard as the memorial page: a full-screen spinner and an early return until a user
    // exists.
    if (user == null) {
        Box(
            modifier = Modifier.fillMaxSize().background(colorSurfaceTint),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorAccent)
        }
        return
    }
    // Loads again only when the user's family id changes.
    LaunchedEffect(user.familyId) {
        viewModel.load(user)
    }
    Column(
        modifier = Modifier.fillMaxSize().background(colorSurfaceTint),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MemorialHero(
            appString(R.string.memorial_title), appString(R.string.memorial_subtitle), onBack
        )
        // The field is driven by state: it shows query from the view model, so text typed here
        // appears only after onQuery has updated that state.
        OutlinedTextField(
            value = uiState.value.query,
            onValueChange = viewModel::onQuery,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            label = { Text("Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorAccent,
                cursorColor = colorAccent
            )
        )
        // Three exclusive states, checked in order: loading shows a spinner, an empty filtered
        // list shows a message, and anything else shows the list. An empty list is never shown
        // while loading.
        if (uiState.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorAccent)
            }
        } else if (uiState.value.filteredMembers.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("\uD83D\uDD6F\uFE0F", fontSize = 52.sp)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = appString(R.string.memorial_empty),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall.copy(color = colorSecondaryText)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The blank-query case means there are no members at all, and any other case
                    // means the search found nothing. A query of only spaces counts as blank.
                    Text(
                        text = if (uiState.value.query.isBlank()) appString(R.string.memorial_empty_description)
                        else appString(R.string.memorial_search_empty),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(color = colorBodyText)
                    )
                }
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The header: how many are remembered (FamilyEditContent 17, the compiled list's first item).
                item { FamilyEditContent(uiState.readOnlyState(), 17).invoke(this, b1.k0_2.of(currentComposer), 0) }
                // Items are not given keys, so Compose tracks each row by its position in
                // filteredMembers.
                items(uiState.value.filteredMembers) { member ->
                    MemberAvatar(member) { onOpenMemorial(member.id, member.fullName ?: "") }
                }
            }
        }
    }
}

/**
 * Gradient header bar with a back button at the start edge and, centered, the glyph text over a
 * single-line title and subtitle. Long text ends in an ellipsis. Both children sit in one Box, so
 * a long title can run under the back button.
 */
@Composable
fun MemorialHero(title: String, subtitle: String, onBack: Function0<Unit>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(colorGradientStart, colorGradientEnd)))
            .padding(horizontal = 4.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = colorSoftPink)
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\uD83D\uDD6F\uFE0F", fontSize = 22.sp)
            Text(
                title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium.copy(color = colorSoftPink)
            )
            Text(
                subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(color = colorCardBorder)
            )
        }
    }
}

/**
 * Full-width card that is clickable as a whole and shows a 56 dp round photo next to the member's
 * name. A null name shows as an empty string.
 */
@Composable
fun MemberAvatar(member: Member, onClick: Function0<Unit>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorWhite),
        border = BorderStroke(0.5.dp, colorOutline)
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The size is passed as a Float and becomes dp inside ProfilePhoto.
            ProfilePhoto(member.photoUrl, 56f)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                member.fullName ?: "",
                style = MaterialTheme.typography.titleMedium.copy(color = colorSecondaryText)
            )
        }
    }
}

/**
 * Row showing value, then label taking the remaining width through weight, then an optional count
 * badge and an optional add button. onClick is reachable only through that add button, so it never
 * fires when highlighted is false.
 */
@Composable
fun StatisticCard(value: String, label: String, count: Int, highlighted: Boolean, onClick: Function0<Unit>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(value, fontSize = 18.sp)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(color = colorSecondaryText, fontWeight = FontWeight.SemiBold)
        )
        // The badge appears only for positive counts. Zero and negative counts show nothing.
        if (count > 0) {
            Surface(shape = CircleShape, color = Color(4294964454L)) {
                Text(count.toString(), modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
            }
        }
        if (highlighted) {
            Spacer(modifier = Modifier.width(8.dp))
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(36.dp)
                    .background(colorAccent.copy(alpha = 0.12f), CircleShape)
            ) {
                Icon(Icons.Default.Add, contentDescription = null, tint = colorAccent)
            }
        }
    }
}

/**
 * Small caption-colored label row used for section headings, padded to line up with the 16 dp
 * cards.
 */
@Composable
fun SectionLabel(text: String) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(color = colorCaption)
        )
    }
}

/**
 * 140 dp square tile for one memorial photo. When selected is true, a close button appears, and it
 * opens a confirmation dialog before onClick is called. Here onClick acts as the remove action,
 * not as a tap on the tile.
 */
@Composable
fun MemorialPhotoItem(media: MemorialMedia, selected: Boolean, onClick: Function0<Unit>) {
    // Local to this tile and not keyed on media, so an open confirmation belongs to this tile's
    // slot in the composition.
    val selectedState = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(140.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(4294306520L)),
        contentAlignment = Alignment.TopStart
    ) {
        // A blank storageUrl shows the unavailable text on the tinted background instead of
        // loading an image.
        if (!media.storageUrl.isBlank()) {
            AsyncImage(
                model = media.storageUrl,
                contentDescription = media.caption,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            val string = application.getString(R.string.memorial_photo_unavailable)
            Text(
                string,
                modifier = Modifier.align(Alignment.Center).padding(12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(color = colorBodyText)
            )
        }
        // The caption strip is drawn over the bottom of the image, limited to two lines on a
        // translucent black background. It is omitted when the caption is blank.
        if (!media.caption.isBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .background(Color.Black.copy(alpha = 0.55f))
                    .padding(6.dp)
            ) {
                Text(
                    media.caption,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall.copy(color = Color.White)
                )
            }
        }
        // Without selected there is no way to remove the photo from this tile.
        if (selected) {
            IconButton(
                onClick = { selectedState.value = true },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp)
                    .background(Color.Black.copy(alpha = 0.35f), CircleShape)
            ) {
                Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
    // The dialog is composed outside the Box, so the 140 dp clip does not limit it. Both confirm
    // and dismiss reset the flag, so the dialog closes either way.
    if (selectedState.value) {
        ConfirmDialog(
            title = appString(R.string.memorial_remove_photo_title),
            message = appString(R.string.memorial_remove_photo_description),
            onConfirm = {
                onClick()
                selectedState.value = false
            },
            onDismiss = { selectedState.value = false }
        )
    }
}

/**
 * Full-screen slideshow dialog that shows list[index] scaled to fit on black, with close, previous
 * and next controls. It does not change index itself: onNext and onPrevious must update the
 * caller's state, and the new index arrives on the next composition. index must lie in 0 until
 * list.size.
 */
@Composable
fun PhotoSlideshow(list: List<MemorialMedia>, index: Int, onDismiss: Function0<Unit>, onNext: Function0<Unit>, onPrevious: Function0<Unit>) {
    // usePlatformDefaultWidth = false lets the dialog fill the screen instead of using the
    // platform's narrower default width. Back or an outside tap goes to onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        val media = list[index]
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            AsyncImage(
                model = media.storageUrl,
                contentDescription = media.caption,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
            }
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onPrevious) {
                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null, tint = Color.White)
                }
                // The counter is 1-based: index 0 of a 3-item list reads "1 / 3".
                Text("${index + 1} / ${list.size}", color = Color.White)
                IconButton(onClick = onNext) {
                    Icon(Icons.Default.KeyboardArrowRight, contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}

/**
 * Card for one tribute showing the author, the text, the date and a reaction button labeled with
 * title. The reaction sends the tribute id and currentUserId to onReact. When isEditable is true,
 * a delete icon opens a confirmation, and onAction runs only if it is accepted.
 */
@Composable
fun TributeItem(tribute: MemorialTribute, title: String, isEditable: Boolean, currentUserId: String, onReact: Function2<String, String, Unit>, onAction: Function0<Unit>) {
    val menuState = remember { mutableStateOf(false) }
    // A blank author or blank content is replaced with localized fallback text, so the card never
    // shows an empty line for them.
    var authorName = tribute.authorName
    if (authorName.isBlank()) {
        authorName = application.getString(R.string.memorial_family_member)
    }
    var content = tribute.content
    if (content.isBlank()) {
        content = application.getString(R.string.memorial_tribute_fallback)
    }
    val createdAt = tribute.createdAt
    val dateMillis: Long
    // A createdAt of zero or less is replaced by the current time, so such a tribute shows today's
    // date. Positive values are read as epoch milliseconds.
    if (createdAt > 0) {
        dateMillis = createdAt
    } else {
        dateMillis = System.currentTimeMillis()
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = colorWhite),
        border = BorderStroke(0.5.dp, colorOutline)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    authorName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall.copy(color = colorSecondaryText, fontWeight = FontWeight.SemiBold)
                )
                // The delete icon is shown only to editors. Without it, the confirmation flag
                // below never becomes true.
                if (isEditable) {
                    IconButton(onClick = { menuState.value = true }) {
                        Icon(Icons.Default.Delete, contentDescription = null, tint = colorBodyText)
                    }
                }
            }
            Text(content, style = MaterialTheme.typography.bodyMedium.copy(color = colorSecondaryText))
            // getDateInstance uses the default locale's default date style, so the format follows
            // device settings.
            Text(
                DateFormat.getDateInstance().format(Date(dateMillis)),
                style = MaterialTheme.typography.bodySmall.copy(color = colorCaption)
            )
            TextButton(onClick = { onReact(tribute.id, currentUserId) }) {
                Text(title)
            }
        }
    }
    // The dialog is composed outside the card, and both buttons reset the flag, so it closes
    // whether or not onAction ran.
    if (menuState.value) {
        ConfirmDialog(
            title = appString(R.string.memorial_delete_tribute_title),
            message = appString(R.string.memorial_delete_tribute_description),
            onConfirm = {
                onAction()
                menuState.value = false
            },
            onDismiss = { menuState.value = false }
        )
    }
}

/**
 * Card holding a full-width text field and a check button. Each edit is passed to onClick, and the
 * button calls content, but only while enabled is true. The field shows whatever text the caller
 * passes in, so the caller must store the edits for them to appear.
 */
@Composable
fun ActionCard(text: String, enabled: Boolean, onClick: Function1<String, Unit>, content: Function0<Unit>) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = colorWhite),
        border = BorderStroke(0.5.dp, colorOutline)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            OutlinedTextField(
                value = text,
                onValueChange = onClick,
                modifier = Modifier.fillMaxWidth()
            )
            TextButton(
                onClick = content,
                enabled = enabled,
                modifier = Modifier.align(Alignment.End)
            ) {
                Icon(Icons.Default.Check, contentDescription = null, tint = colorAccent)
            }
        }
    }
}

/**
 * 120 by 90 dp slide thumbnail that is clickable as a whole through onClick, with a 1-based
 * position badge. When selected is true, it also shows a close button that asks for confirmation
 * before calling onRemove.
 */
@Composable
fun SlideshowItem(media: MemorialMedia, index: Int, selected: Boolean, onClick: Function0<Unit>, onRemove: Function0<Unit>) {
    val confirmState = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(120.dp, 90.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(4294306520L))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // A blank storageUrl shows the slide placeholder text instead of loading an image.
        if (!media.storageUrl.isBlank()) {
            AsyncImage(
                model = media.storageUrl,
                contentDescription = media.caption,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            val string = application.getString(R.string.memorial_slide)
            Text(
                string,
                modifier = Modifier.align(Alignment.Center).padding(8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(color = colorBodyText)
            )
        }
        // The badge shows index + 1, so the first slide reads 1.
        Surface(
            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
            shape = RoundedCornerShape(4.dp),
            color = Color.Black.copy(alpha = 0.5f)
        ) {
            Text(
                "${index + 1}",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
        if (selected) {
            IconButton(
                onClick = { confirmState.value = true },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(26.dp)
                    .background(Color.Black.copy(alpha = 0.35f), CircleShape)
            ) {
                Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
    // The confirmation message is formatted with the same 1-based number as the badge, for example
    // 3 for index 2. The flag resets on both buttons.
    if (confirmState.value) {
        ConfirmDialog(
            title = appString(R.string.memorial_remove_slide_title),
            message = appString(R.string.memorial_remove_slide_description, index + 1),
            onConfirm = {
                onRemove()
                confirmState.value = false
            },
            onDismiss = { confirmState.value = false }
        )
    }
}

/**
 * Draws only a thin, half-transparent divider line in the outline color.
 */
@Composable
fun LoadingSpinner() {
    HorizontalDivider(thickness = 0.5.dp, color = colorOutline.copy(alpha = 0.5f))
}

/**
 * Centered profile block with a round photo, the name, a dates line, an optional quoted about text
 * and an optional place of birth. The name comes from member.fullName, then fallbackName, then a
 * localized unknown text.
 */
@Composable
fun MemorialProfileHeader(member: Member?, fallbackName: String) {
    // This is null both when there is no member and when the member has no full name, and both
    // cases use the same fallback chain.
    val lowercase = if (member == null) null else member.fullName
    val value: String
    // A blank full name counts as missing. For example, a name of spaces with fallbackName "Ana"
    // shows "Ana", and a blank fallback as well shows the unknown text.
    if (lowercase == null || lowercase.isBlank()) {
        if (fallbackName.isBlank()) {
            value = application.getString(R.string.memorial_unknown)
        } else {
            value = fallbackName
        }
    } else {
        value = lowercase
    }
    val birthDate = member?.birthDate?.takeIf { !it.isBlank() }
    val passingDate = member?.passingDate?.takeIf { !it.isBlank() }
    // Blank dates are dropped before joining. With birth "1940" and passing "2020", the line is
    // "1940 - 2020 - " followed by the beloved text. With only "1940", it is "1940 - " followed by
    // that text. With neither, only the beloved text is shown.
    val joinToString = listOfNotNull(birthDate, passingDate).joinToString(" - ")
    val builder = StringBuilder()
    if (joinToString.isNotBlank()) {
        builder.append(joinToString.plus(" - "))
    }
    builder.append(appString(R.string.memorial_beloved_member))
    val line = builder.toString()
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfilePhoto(member?.photoUrl, 110f)
        Text(
            value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall.copy(color = colorSecondaryText, fontWeight = FontWeight.SemiBold)
        )
        Text(
            line,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(color = colorBodyText)
        )
        val about = member?.about
        // The divider and the quoted text appear only when about has non-blank content. The text
        // is wrapped in literal double quotes and set in italics.
        if (!about.isNullOrBlank()) {
            HorizontalDivider(color = colorOutline)
            Text(
                text = "\"" + (member?.about ?: "") + "\"",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(color = colorSecondaryText, fontStyle = FontStyle.Italic)
            )
        }
        // Blank places are treated as absent, so the row is skipped for them.
        val placeOfBirth = member?.placeOfBirth?.takeIf { !it.isBlank() }
        if (placeOfBirth != null) {
            Text(
                appString(R.string.memorial_birth_place, placeOfBirth),
                style = MaterialTheme.typography.bodySmall.copy(color = colorBodyText)
            )
        }
    }
}

/**
 * Round photo of size dp. A null or blank url shows the glyph text instead, scaled to 0.42 of the
 * size: 56 gives 23.52 sp and 110 gives 46.2 sp.
 */
@Composable
fun ProfilePhoto(url: String?, size: Float) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(Color(4294306520L)),
        contentAlignment = Alignment.Center
    ) {
        // Both null and blank urls skip AsyncImage, so no image load starts for an empty url.
        if (url != null && !url.isBlank()) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(
                text = "\uD83D\uDD6F\uFE0F",
                fontSize = (0.42f * size).sp
            )
        }
    }
}

/**
 * AlertDialog with the platform OK and Cancel strings. Cancel and an outside tap both call
 * onDismiss, so callers reset their flag in onDismiss as well as in onConfirm.
 */
@Composable
fun ConfirmDialog(title: String, message: String, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = { Text(message) },
        shape = RoundedCornerShape(20.dp),
        containerColor = colorWhite
    )
}

/**
 * Upload form dialog: the title is the pending file name, or empty when there is none, and the
 * body is a single-line caption field. Each edit goes to onCaption, and the field shows
 * state.caption, so the text appears only once the view model has stored it.
 */
@Composable
fun SlideshowDialog(state: MemorialDetailUiState, onCaption: Function1<String, Unit>, onDismiss: Function0<Unit>, onConfirm: Function0<Unit>) {
    // The confirm button is disabled while isUploading is true, so it cannot start a second upload
    // during a running one. Cancel stays active.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !state.isUploading) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(state.pendingFileName ?: "") },
        text = {
            OutlinedTextField(
                value = state.caption,
                onValueChange = onCaption,
                singleLine = true
            )
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = colorWhite
    )
}

// Prefers the provider's display name, then the last path segment, then a generic fallback.
fun Context.resolveDisplayName(uri: Uri): String {
    // A null projection asks for all columns. The cursor can be null, and in that case the code
    // falls straight through to the path-segment step.
    val cursor = contentResolver.query(uri, null, null, null, null)
    // use closes the cursor on every path, including the early return from inside the block.
    cursor?.use {
        val columnIndex = it.getColumnIndex("_display_name")
        // A negative index means the provider has no display-name column, and moveToFirst fails on
        // an empty result. Either case falls through to the path segment.
        if (columnIndex >= 0 && it.moveToFirst()) {
            return it.getString(columnIndex)
        }
    }
    val value = uri.lastPathSegment
    if (value != null) {
        // Keeps the text after the last slash, or the whole segment when it has no slash:
        // "docs/a.jpg" gives "a.jpg" and "a.jpg" stays "a.jpg".
        return value.substringAfterLast('/', value)
    }
    // Reached only when there is no usable display name and the uri has no path segment.
    val string = application.getString(R.string.memorial_fallback_filename)
    return string
}

/**
 * Colors are written as packed ARGB Long values. The public ones can be used from other files, and
 * the private ones below are visible only in this file.
 */
val colorGradientStart = Color(4282063360L)
val colorGradientEnd = Color(4285215232L)
val colorSoftPink = Color(4294898664L)
val colorCardBorder = Color(4293437802L)
private val colorSurfaceTint = Color(4294900212L)
private val colorWhite = Color(4294967295L)
private val colorSecondaryText = Color(4282195712L)
val colorBodyText = Color(4288706640L)
val colorCaption = Color(4291607456L)
const val NO_ELEVATION = 0
