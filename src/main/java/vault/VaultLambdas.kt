// The vault upload form's pieces (DocumentScreenContent kind 3) that no file held: its field labels and
// the document type menu.
package vault

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.bridge.cast
import app.context.appString
import app.family.DocumentVaultUiState
import app.ui.screens.ScreenRenderer
import app.ui.dispatch.ScreenLambda
import androidx.compose.runtime.currentComposer
import com.valtetro.app.R
import com.valtetro.app.data.model.DocumentType

/**
 * The vault's labels, drawn by the first commit's ScreenRenderer (keys chosen here): its top bar's title (10); the upload
 * form's title (9), notes (11) and type (12) fields and the type field's drop-down arrow (13); the upload button's and form's label (5),
 * the form's tabs (15, 16) and the delete question (8).
 */
object DocumentFieldLabels {
    @JvmField
    val title: @Composable () -> Unit = cast(l1.g_2(-1580240309, ScreenRenderer(9), false))

    @JvmField
    val notes: @Composable () -> Unit = cast(l1.g_2(-1580240311, ScreenRenderer(11), false))

    @JvmField
    val type: @Composable () -> Unit = cast(l1.g_2(-1580240312, ScreenRenderer(12), false))

    @JvmField
    val upload: @Composable () -> Unit = cast(l1.g_2(-1580240305, ScreenRenderer(5), false))

    @JvmField
    val myDocuments: @Composable () -> Unit = cast(l1.g_2(-1580240315, ScreenRenderer(15), false))

    @JvmField
    val familyDocuments: @Composable () -> Unit = cast(l1.g_2(-1580240316, ScreenRenderer(16), false))

    @JvmField
    val deleteTitle: @Composable () -> Unit = cast(l1.g_2(-1580240308, ScreenRenderer(8), false))

    @JvmField
    val vaultTitle: @Composable () -> Unit = cast(l1.g_2(-1580240310, ScreenRenderer(10), false))

    /** The type field's drop-down arrow. */
    @JvmField
    val typeArrow: @Composable () -> Unit = cast(l1.g_2(-1580240313, ScreenRenderer(13), false))
}

/**
 * Dropdown content lambdas (merged): [kind] 5 is the upload form's document type field, whose menu
 * lists every [DocumentType] by label; a pick goes to [onSelect] and shuts the menu.
 */
class VaultLambdas(
    private val document: DocumentVaultUiState,
    private val expanded: MutableState<Boolean>,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = app.bridge.composable(composer as Composer) {
        with(scope as ExposedDropdownMenuBoxScope) {
            OutlinedTextField(
                value = document.type.label,
                onValueChange = {},
                readOnly = true,
                label = DocumentFieldLabels.type,
                trailingIcon = DocumentFieldLabels.typeArrow,
                modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
            )
            // The menu's items are the first commit's ScreenLambda kind 9: one per type, a pick selects it and shuts the menu.
            ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                ScreenLambda(9, onSelect, expanded).invoke(this, b1.k0_2.of(currentComposer), 0)
            }
        }
    }
}
