package layout

/** Arrangement's values under the holder name compiled code reads. */
object Arrangement {
    @JvmField val Top = androidx.compose.foundation.layout.Arrangement.Top
}
