package ui

/** Modifier under the name compiled Kotlin imports. */
typealias Modifier = androidx.compose.ui.Modifier
