package app.heritage

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.currentComposer
import app.actions2.ActionRunner
import app.actions2.UiActionFunction
import app.ui2.DocumentScreenContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyRow
import app.navigation4.FamilyListItemContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.DocumentViewModel
import app.request.ChatActionDispatcher
import app.ui.screens.EntryCardRenderer
import app.ui.screens.StateUpdateRef
import vault.DocumentFieldLabels
import app.ui.dispatch.ReceiverDispatcher
import app.ui.screens.ToolScreenFrame
import app.ui.screens.UserStateRefresher
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument
import kotlinx.coroutines.launch

/** Clears the last outcome message before a new file is picked (shutting the form, kind 22, reset its fields). */
internal fun DocumentViewModel.resetUploadForm() {
    uiState.value = uiState.value.copy(error = null, success = null)
}

/** Sets the upload form's document type (its type menu's pick: ReceiverDispatcher's else kind). */
fun DocumentViewModel.selectDocumentType(type: DocumentType) {
    uiState.value = uiState.value.copy(type = type)
}

/**
 * Shuts the upload form: the first commit's ChatActionDispatcher kind 22 (drops the picked file and resets the title,
 * notes, type and visibility; the last outcome message stays).
 */
internal fun DocumentViewModel.closeUploadForm() =
    ChatActionDispatcher(0, this, DocumentViewModel::class.java, "closeUploadForm", "closeUploadForm()V", 0, 22)()

/**
 * The document vault (the document_vault route): the family's documents, filtered by type. The
 * uploader and admins may delete a document; a private document opens for its owner only.
 */
@Composable
fun DocumentsScreen(user: AppUser?, onBack: () -> Unit, viewModel: DocumentViewModel = viewModel()) {
    val familyId = user?.familyId.orEmpty()
    val isAdmin = user?.isAdmin() ?: false
    // The first commit's reload (UserStateRefresher): the family's documents (for an admin the admin-only ones too)
    // and the user's own private ones.
    LaunchedEffect(familyId, isAdmin) { if (familyId.isNotBlank()) UserStateRefresher(user, viewModel, isAdmin).refresh() }
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val blocked = remember { mutableStateOf<FamilyDocument?>(null) }
    // A picked file opens the upload form: the first commit's UiActionFunction kind 26 (its name and type from the
    // content resolver, the title proposed from its name).
    val pick = UiActionFunction(26, viewModel, context)
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> pick(uri) }
    // An upload that ends well shuts the form.
    LaunchedEffect(state.success) { if (state.success != null) viewModel.closeUploadForm() }

    ToolScreenFrame(DocumentFieldLabels.vaultTitle, onBack) {
        // A new upload starts from a clean form and no earlier outcome (the pick, kind 26, keeps the other fields, and a
        // success equal to the last one would not shut the form).
        if (user != null) item { Button(onClick = { viewModel.resetUploadForm(); picker.launch("*/*") }) { DocumentFieldLabels.upload() } }
        (state.error ?: state.success)?.let { message -> item { Text(message, color = AppColorScheme.TextSecondary) } }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                item {
                    FilterChip(
                        selected = state.activeFilter == null,
                        onClick = { viewModel.filterByType(null) },
                        label = { Text(appString(R.string.story_filter_all)) },
                    )
                }
                // Each type is FamilyListItemContent variant 6, as DispatchLambda tag 21 lists them: its label and count
                // (CountChipLabel 1); a type with no documents draws nothing.
                val types = DocumentType.entries
                val chip = FamilyListItemContent(types, state.documents, state.activeFilter, { type: DocumentType -> viewModel.filterByType(type) }, 6)
                items(types.size) { index -> chip(this, index, currentComposer, 0) }
            }
        }
        if (state.isLoading) item { CircularProgressIndicator(color = AppColorScheme.Accent) }
        // The empty message is AppUiUtils.EmptyDocumentsState, re-run by the first commit's ToggleStateAction. Chosen here:
        // index 0, enabled while a user is signed in (nothing says what either changes).
        else if (state.filteredDocuments.isEmpty()) item { AppUiUtils.EmptyDocumentsState(0, 0, b1.k0_2.of(currentComposer), user != null) }
        // Each row is the first commit's EntryCardRenderer, mode 0 (AppUiUtils.DocumentListItem; delete: FamilyActionLambda
        // kind 1). Its flag is the viewer being an admin: an admin may manage every row but opens another's private
        // document only past the owner check; others manage the documents they own.
        val documents = state.filteredDocuments
        val rows = EntryCardRenderer(documents, isAdmin, user, context, viewModel, blocked)
        items(documents.size, key = { documents[it].documentId }) { index -> rows.h(this, index, b1.k0_2.of(currentComposer), 0) }
    }

    if (state.showUploadForm && user != null) UploadDialog(user, viewModel)

    blocked.value?.let {
        AlertDialog(
            onDismissRequest = { blocked.value = null },
            confirmButton = { TextButton(onClick = { blocked.value = null }) { Text(appString(R.string.common_ok)) } },
            title = { Text(appString(R.string.doc_private_document)) },
            text = { Text(appString(R.string.doc_private_message)) },
        )
    }
}

/**
 * The upload form: where the document goes (my documents, or the family's: ActionRunner kind 2 lets
 * only admins add those), then its compiled body (DocumentScreenContent kind 3: the file name, title,
 * notes, type menu and visibility); saving uploads the picked file (ActionRunner kind 2).
 */
@Composable
private fun UploadDialog(user: AppUser, viewModel: DocumentViewModel) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val target = remember { mutableStateOf(0) }
    val typeMenu = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { viewModel.closeUploadForm() },
        title = DocumentFieldLabels.upload,
        text = {
            Column {
                TabRow(selectedTabIndex = target.value) {
                    Tab(selected = target.value == 0, onClick = { target.value = 0 }, text = DocumentFieldLabels.myDocuments)
                    Tab(selected = target.value == 1, onClick = { target.value = 1 }, text = DocumentFieldLabels.familyDocuments)
                }
                DocumentScreenContent(
                    state,
                    // The title is the first commit's StateUpdateRef mode 1, the type its ReceiverDispatcher else kind
                    // (DocumentViewModel.selectDocumentType).
                    remember(viewModel) { StateUpdateRef(1, viewModel, DocumentViewModel::class.java, "onTitle", "onTitle(Ljava/lang/String;)V", 0, 1) },
                    { notes: String -> viewModel.uiState.value = viewModel.uiState.value.copy(description = notes) },
                    typeMenu,
                    remember(viewModel) {
                        ReceiverDispatcher(1, viewModel, DocumentViewModel::class.java, "selectDocumentType",
                            "selectDocumentType(Lcom/valtetro/app/data/model/DocumentType;)V", 0, 29)
                    },
                    target.value == 1,
                )(currentComposer, 0)
            }
        },
        confirmButton = {
            // Its label is the first commit's ContentRenderer kind 10 (a spinner while the upload runs).
            TextButton(onClick = { ActionRunner(viewModel, user, context, target, 2)() }, enabled = !state.isUploading) {
                app.ui.ContentRenderer(state, 10)(this, app.cel.functions.Composer(currentComposer), 0)
            }
        },
        dismissButton = { TextButton(onClick = { viewModel.closeUploadForm() }) { Text(appString(R.string.common_cancel)) } },
    )
}

/**
 * DocumentsScreen as the route graph calls it (ComposableRoute kind 15); a null view model is the default one. The
 * restart group is AppUiUtils.DocumentsScreen's (ScreenContentLambda id 13).
 */
fun DocumentsScreen(user: AppUser?, onBack: () -> Unit, viewModel: DocumentViewModel?, composer: Composer, changed: Int) =
    AppUiUtils.DocumentsScreen(user, object : callbacks.ActionCallback { override fun invoke() = onBack() }, viewModel, runtime.ComposerHandle(composer), changed)
