package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.family.EventType

/** List rows that compiled item bodies call. */
object ListItemRow {
    /**
     * One event type of the new-event form (ListItemContentRenderer kind 2): a radio row with the type's emoji and
     * name, [selected] when it is the form's type; a tap runs [onClick] (ClickActionRunner 8, which sets it).
     */
    @JvmStatic
    fun EventTypeOption(type: EventType, selected: Boolean, onClick: Function0<*>, composer: b1.k0_2, changed: Int) {
        composable(composer) {
            Row(
                Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = { onClick() }).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, onClick = null)
                Text("${type.icon} " + type.name.lowercase().replaceFirstChar { it.uppercase() })
            }
        }
    }
}
