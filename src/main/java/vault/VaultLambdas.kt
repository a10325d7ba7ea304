// The vault upload form's pieces (DocumentScreenContent kind 3) that no file held: its field labels and
// the document type menu.
package vault

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.bridge.cast
import app.context.appString
import app.family.DocumentVaultUiState
import com.valtetro.app.R
import com.valtetro.app.data.model.DocumentType

/** The upload form's field labels: the document's title and its notes (description). */
object DocumentFieldLabels {
    @JvmField
    val title: @Composable () -> Unit = { Text(appString(R.string.doc_save_title)) }

    @JvmField
    val notes: @Composable () -> Unit = { Text(appString(R.string.doc_description)) }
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
                label = { Text(appString(R.string.doc_type)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
            )
            ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                DocumentType.entries.forEach { type ->
                    DropdownMenuItem(
                        text = { Text(type.label) },
                        onClick = {
                            cast<(DocumentType) -> Unit>(onSelect)(type)
                            expanded.value = false
                        },
                    )
                }
            }
        }
    }
}
