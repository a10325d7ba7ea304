package ui

/** The empty Modifier (the companion) under the holder name compiled Java reads (RequestFormContent). */
object ModifierRoot {
    @JvmField val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
