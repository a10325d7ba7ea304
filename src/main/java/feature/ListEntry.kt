package feature

/** A list entry as app.ui.ContentRenderer kind 12 hands it to widgets.ListWidgets.EntryRow: its label and value. */
data class ListEntry(val label: String, val value: String)
