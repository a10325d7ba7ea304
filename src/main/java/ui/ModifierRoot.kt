package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (the companion) under the holder name compiled Java reads (RequestFormContent). */
object ModifierRoot {
    @JvmField val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
