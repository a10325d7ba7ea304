package home

/** The family's descendants by generation (app.ui.ContentRenderer kind 14), each counted against [total]. */
data class GenerationBreakdown(val children: Int, val grandchildren: Int, val greatGrandchildren: Int, val total: Int)
