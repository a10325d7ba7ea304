package ui

import androidx.compose.ui.Alignment

/** Alignments under the holder name InfoCardLambda reads. */
object AlignmentValues {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
