package app.heritage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.screens.DocumentViewerLambda
import app.ui.screens.FamilyDocumentCard
import app.ui2.AppColorScheme
import com.valtetro.app.data.model.FamilyDocument
import app.ui.screens.TreeCardLambda
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.DocumentType
import theme.TextPrimary
import theme.TextSecondary

/** Shared UI helpers of the heritage screens. */
object AppUiUtils {
    /** The send arrow (the chat route's send button, ComposeContentLambda 26). */
    @JvmStatic
    fun sendIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.Send

    /** The display label of a document type ("Birth Certificate", "Land Deed", ...). */
    @JvmStatic
    fun getDocumentTypeLabel(type: DocumentType): String = type.label

    /**
     * A row of the tree tab's members (MemberListRenderer's rows): the name (with the passing date of
     * a member who has passed), the child count as TreeCardLambda draws it (kind 1) and the toggle,
     * which opens the member's children when they have any, else the member. A tap on the row runs
     * [onClick].
     */
    @JvmStatic
    fun MemberListItem(member: Member, childCount: Int, onClick: () -> Any?, onToggle: () -> Any?, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Column(Modifier.weight(1f)) {
                    Text(member.fullName, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = TextPrimary)
                    val passed = member.status == "LATE" || member.isDeceased || !member.passingDate.isNullOrBlank()
                    member.passingDate?.takeIf { passed && it.isNotBlank() }?.let { Text(it, color = TextSecondary) }
                }
                if (childCount > 0) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        TreeCardLambda(childCount, 1).b(this, b1.k0_2.of(currentComposer), 0)
                    }
                }
                IconButton(onClick = { onToggle() }) {
                    if (childCount > 0) {
                        Icon(Icons.Default.ExpandMore, stringResource(R.string.tree_view_children))
                    } else {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.tree_open_profile))
                    }
                }
            }
        }

    /**
     * A document vault row as EntryCardRenderer (mode 0) draws it: the first commit's FamilyDocumentCard
     * on a card (the title, its type, uploader and size, the admin-only and private labels). The
     * chevron runs [onOpen]; the delete icon, shown where [canManage] (the uploader or an admin), asks
     * first and then runs [onDelete]. A restart group re-run by DocumentViewerLambda.
     */
    @JvmStatic
    fun DocumentListItem(
        document: FamilyDocument, canManage: Boolean, isAdmin: Boolean, currentUserId: String,
        onOpen: () -> Any?, onDelete: () -> Any?, composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(-1470829014)
        composable(composer) { DocumentRow(document, canManage, currentUserId, onOpen, onDelete) }
        composer.t()?.updateScope { c, _ ->
            DocumentViewerLambda(document, canManage, isAdmin, currentUserId, DocumentAction(onOpen), DocumentAction(onDelete), changed)
                .invoke(app.cel.functions.Composer(c), 0)
        }
    }

    /** DocumentListItem as its restart lambda (DocumentViewerLambda) calls it. */
    @JvmStatic
    fun DocumentListItem(
        document: FamilyDocument, canManage: Boolean, isAdmin: Boolean, currentUserId: String,
        onOpen: () -> Any?, onDelete: () -> Any?, composer: app.cel.functions.Composer, changed: Int,
    ) = DocumentListItem(document, canManage, isAdmin, currentUserId, onOpen, onDelete, b1.k0_2.of(composer.real), changed)

    @Composable
    private fun DocumentRow(document: FamilyDocument, canManage: Boolean, currentUserId: String, onOpen: () -> Any?, onDelete: () -> Any?) {
        val confirmDelete = remember { mutableStateOf(false) }
        Card(colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface)) {
            FamilyDocumentCard(
                document = document,
                uploaderName = document.uploadedByName,
                currentUserId = currentUserId,
                emergencyAccessEnabled = false,
                canManageDocuments = canManage,
                onClick = { onOpen() },
                showDeleteConfirm = confirmDelete,
            )
        }
        if (confirmDelete.value) {
            AlertDialog(
                onDismissRequest = { confirmDelete.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete.value = false
                        onDelete()
                    }) { Text(stringResource(R.string.common_delete)) }
                },
                dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(R.string.common_cancel)) } },
                // The question is the first commit's ScreenRenderer 8.
                title = vault.DocumentFieldLabels.deleteTitle,
                // The text is the first commit's SectionContentRenderer kind 2.
                text = { app.ui.screens.SectionContentRenderer(document, 2)() },
            )
        }
    }

    /** A row action as DocumentViewerLambda holds it. */
    private class DocumentAction(private val block: () -> Any?) : callbacks.ActionCallback {
        override fun invoke() {
            block()
        }
    }

    /** A round avatar: the image at [imageUrl], or a person icon while there is none. */
    @Composable
    fun Avatar(imageUrl: String?, contentDescription: String, modifier: Modifier = Modifier) {
        Box(modifier.clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            if (imageUrl != null) {
                AsyncImage(model = imageUrl, contentDescription = contentDescription, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Icon(Icons.Default.Person, contentDescription, tint = TextSecondary)
            }
        }
    }

    /**
     * The document vault as compiled callers call it: a restart group over the source-form screen (a null view model
     * is the default one), re-run by ScreenContentLambda (id 13).
     */
    @JvmStatic
    fun DocumentsScreen(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, viewModel: app.family.DocumentViewModel?,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1826135512)
        composable(c) { if (viewModel == null) app.heritage.DocumentsScreen(user, { onBack() }) else app.heritage.DocumentsScreen(user, { onBack() }, viewModel) }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.ScreenContentLambda(changed, 13, user, onBack, viewModel).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * The vault's empty message ("No documents yet."), as compiled callers call it (the changed flags before the
     * composer); a restart group re-run by ToggleStateAction. Nothing in the tree says what [index] and [enabled]
     * change: the message stays the same.
     */
    @JvmStatic
    fun EmptyDocumentsState(index: Int, changed: Int, composer: b1.k0_2, enabled: Boolean) {
        composer.a0(-1952374170)
        composable(composer) { Text(stringResource(R.string.doc_empty), color = AppColorScheme.TextSecondary) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.ToggleStateAction(index, changed, enabled).invoke(b1.k0_2.of(c), 0) }
    }

    /** The password strength meter in compiled form (its body is the written PasswordStrengthBar); its restart is ScreenContentLambda3 kind 4. */
    @JvmStatic
    fun PasswordStrengthIndicator(password: String, composer: app.cel.functions.Composer, changed: Int) {
        composer.startRestartGroup(-1969543370)
        app.bridge.composable(composer) { app.ui.components.PasswordStrengthBar(password) }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.screens.ScreenContentLambda3(password, 4).invoke(c, 0) }
    }

    /** A title row: [text] and a chevron; a tap runs [onClick]. A restart group re-run by TextActionHandler (kinds other than 0). */
    @JvmStatic
    fun TitleActionRow(text: String, onClick: () -> Any?, composer: b1.k0_2, changed: Int) {
        composer.a0(-1381645772)
        app.bridge.composable(composer) {
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.Text(text, Modifier.weight(1f), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
            }
        }
        composer.t()?.updateScope { c, _ -> app.ui.screens.TextActionHandler(text, onClick, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * A labelled one-line text field as compiled callers call it: value, change, label, modifier, the
     * KeyboardType's value and enabled; the default mask's bits (modifier 3, keyboard type 4, enabled 5) give
     * the full width, text and enabled. Its restart is app.ui.family.ButtonContent.
     */
    @JvmStatic
    fun LabeledTextField(
        text: String, onValueChange: ge.c_2, label: String, modifier: Modifier?, keyboardType: Int, enabled: Boolean,
        composer: b1.k0_2, changed: Int, defaults: Int,
    ) {
        composer.a0(-1969543371)
        composable(composer) {
            androidx.compose.material3.OutlinedTextField(
                text, { onValueChange(it) },
                if (defaults and (1 shl 3) != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
                enabled = defaults and (1 shl 5) != 0 || enabled,
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                    keyboardType = fieldKeyboardTypes.firstOrNull { defaults and (1 shl 4) == 0 && it.hashCode() == keyboardType }
                        ?: androidx.compose.ui.text.input.KeyboardType.Text,
                ),
            )
        }
        composer.t()?.updateScope { c, _ ->
            app.ui.family.ButtonContent(text, onValueChange, label, modifier, keyboardType, enabled, changed, defaults)
                .invoke(b1.k0_2.of(c), 0)
        }
    }

    private val fieldKeyboardTypes = androidx.compose.ui.text.input.KeyboardType.run {
        listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
    }

    /** A section's title (TextContentLambda's default kind), as called: composer and changed last. */
    @JvmStatic
    fun SectionHeader(title: String, composer: b1.k0_2, changed: Int) = app.bridge.composable(composer) {
        androidx.compose.material3.Text(
            title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
        )
    }

    /** An error message in the error colour (chosen here); its restart is ScreenContentLambda3 20. */
    @JvmStatic
    fun ErrorMessage(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 20, composer) { app.ui.screens.ErrorLine(text) }

    /** The centred spinner with its message as compiled code calls it: the source-form LoadingIndicator; its restart is ScreenContentLambda3 22. */
    @JvmStatic
    fun LoadingIndicator(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 22, composer) { LoadingIndicator(text) }
}
