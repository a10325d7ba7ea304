package feature

/** An info row as app.ui.ContentRenderer's default kind draws it: a semibold [title] over a muted [detail]. */
data class InfoRow(val title: String, val detail: String)
