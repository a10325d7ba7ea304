package feature

/** A section as app.ui.ContentRenderer kind 11 hands it to widgets.SectionWidgets.Section: its title and its text. */
data class SectionArgs(val primary: String, val secondary: String)
