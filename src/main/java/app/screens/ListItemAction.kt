package app.screens

import app.ui.screens.ClickActionRunner

/**
 * A list item's action as FamilyListItemContent remembers it, `(kind, target, payload)`: the shared
 * ClickActionRunner. Kind 0 (an announcement card's action) puts the announcement in the list's state;
 * kind 7 (a chat message's action) waits in ClickActionRunnerBranches.kt and does nothing here.
 */
class ListItemAction(kind: Int, item: Any, target: Any) : () -> Unit by ClickActionRunner(kind, item, target)
