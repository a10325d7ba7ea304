package app.heritage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.bridge.composable
import app.bridge.isDefault

/** The form fields of the add-child form's slots (FamilyEditContent 23, 24, 26; ScreenLambda's parent picker) as compiled code calls them. */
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

    /**
     * A dropdown labelled [label] over [options] (`dropdown(label, options, selected, optionLabel, onSelect, modifier,
     * flag, placeholder, composer, changed)`): the field shows the selected option's label, or [placeholder] with none;
     * picking an option hands it to [onSelect] and closes the menu. [flag] is false at every call (the gender dropdown,
     * FamilyEditContent 24, and the parent picker, MemberPickers.MemberDropdown); nothing tells what it switches, so it
     * is not read. Chosen here: a read-only outlined field (not focusable: a tap anywhere on it opens the menu) over a
     * dropdown menu, full width.
     */
    @JvmStatic
    fun <T> dropdown(
        label: String, options: List<T>, selected: T?, optionLabel: (T) -> String, onSelect: (T) -> Unit, modifier: Modifier?,
        flag: Boolean, placeholder: String, composer: b1.k0_2, changed: Int,
    ) = composable(composer.real) {
        var expanded by remember { mutableStateOf(false) }
        Box(modifier ?: Modifier) {
            OutlinedTextField(
                value = selected?.let(optionLabel)?.takeIf { it.isNotBlank() } ?: placeholder,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                readOnly = true,
                singleLine = true,
                label = { Text(label) },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
            // A tap anywhere on the field opens the menu.
            Box(Modifier.matchParentSize().semantics { contentDescription = label }.clickable { expanded = true })
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(optionLabel(option)) }, onClick = { expanded = false; onSelect(option) })
                }
            }
        }
    }
}
