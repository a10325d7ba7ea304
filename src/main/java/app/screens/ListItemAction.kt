package app.screens

import androidx.compose.runtime.MutableState

/**
 * A list item's action as FamilyListItemContent remembers it. Kind 0 (an announcement card's action)
 * puts the announcement in the list's state; kind 7 (a chat message's edit) waits with
 * FamilyListItemContent's variant 5.
 */
class ListItemAction(val kind: Int, val item: Any?, val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (target as MutableState<Any?>).value = item
            else -> Unit
        }
    }
}
