package app.heritage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.bridge.composable
import app.bridge.isDefault

/** The form fields of the add-child form's slots (FamilyEditContent 23, 26) as compiled code calls them. */
object FormFields {
    /**
     * A full-width outlined text field labelled [label] (`textInput(value, onChange, label, placeholder, minLines,
     * readOnly, composer, changed, default)`); a set default bit keeps the real default. Chosen here: with bit 6
     * set (the name and search fields) it holds one line, else (the notes) several.
     */
    @JvmStatic
    fun textInput(
        value: String, onValueChange: (String) -> Unit, label: String, placeholder: String?, minLines: Int, readOnly: Boolean,
        composer: b1.k0_2, changed: Int, default: Int,
    ) = composable(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = !default.isDefault(5) && readOnly,
            label = { Text(label) },
            placeholder = if (default.isDefault(3) || placeholder == null) null else ({ Text(placeholder) }),
            singleLine = default.isDefault(6),
            minLines = if (default.isDefault(4) || minLines < 1) 1 else minLines,
        )
    }
}
