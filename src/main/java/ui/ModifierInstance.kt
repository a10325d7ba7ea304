package ui

import androidx.compose.ui.Modifier

/** The empty Modifier as compiled Kotlin reads it (`Modifier.INSTANCE`, the companion object). */
val androidx.compose.ui.Modifier.Companion.INSTANCE: androidx.compose.ui.Modifier
    get() = this
