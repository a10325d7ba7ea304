package home

/** A moment the home screen lists (app.ui.ContentRenderer kind 9): its symbol, then its title over its subtitle. */
data class MomentEntry(val symbol: String, val title: String, val subtitle: String)
