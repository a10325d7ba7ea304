package app.ui.screens

/**
 * The click handler ListItemContentRenderer's event type option (kind 2) builds under this name, `(kind, target,
 * payload)`: the shared ClickActionRunner, whose kind 8 sets the new event's type.
 */
class AppContextHolder(kind: Int, target: Any, payload: Any) : () -> Unit by ClickActionRunner(kind, target, payload)
