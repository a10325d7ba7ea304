package r1

import androidx.compose.ui.Alignment

/** Alignment.Companion: only the constants app code reads. */
object b_2 {
    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val q: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterVertically. */
    @JvmField
    val o: Alignment.Vertical = Alignment.CenterVertically
}
