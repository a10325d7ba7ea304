package p2

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion constants: only the members app code reads. */
object h_2 {
    /** ContentScale.Crop. */
    @JvmField
    val a: ContentScale = ContentScale.Crop

    /** ContentScale.Fit. */
    @JvmField
    val b: ContentScale = ContentScale.Fit
}
