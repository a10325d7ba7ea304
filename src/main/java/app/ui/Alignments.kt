package app.ui

import androidx.compose.ui.Alignment

/** The alignments app.ui.ContentRenderer's inlined rows and columns read. */
object Alignments {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
