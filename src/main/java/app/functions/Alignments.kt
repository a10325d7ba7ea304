package app.functions

import androidx.compose.ui.Alignment

/** Alignment's values under the holder name compiled code reads. */
object Alignments {
    @JvmField val rowVertical = Alignment.CenterVertically
    @JvmField val columnHorizontal = Alignment.Start
    @JvmField val Start = Alignment.Start
    /** The inlined Column's default horizontal alignment, as compiled Java reads it (RequestFormContent). */
    @JvmField val COLUMN_DEFAULT = Alignment.Start
    // ProfileContentLambda's branch and couple cards.
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val CenterHorizontally = Alignment.CenterHorizontally
    @JvmField val TopStart = Alignment.TopStart
    /** The inlined Box's default content alignment, as compiled Java reads it (RequestFormContent 0). */
    @JvmField val BOX_DEFAULT = Alignment.TopStart
}
