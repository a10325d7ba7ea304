package layout

/** Arrangement's values under the holder name compiled code reads. */
object Arrangement {
    @JvmField val Top = androidx.compose.foundation.layout.Arrangement.Top

    /** The row's start and the column's top, and spacedBy(dp), as app.ui.ContentRenderer reads them. */
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val top = androidx.compose.foundation.layout.Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Int) = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space.toFloat()))
}
