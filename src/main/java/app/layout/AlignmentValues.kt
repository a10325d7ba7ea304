package app.layout

import androidx.compose.ui.Alignment

/** Alignments under the holder name compiled Java reads (`AlignmentValues.center`: a row's vertical centre). */
object AlignmentValues {
    @JvmField val center: Alignment.Vertical = Alignment.CenterVertically
}
