package ui

import androidx.compose.ui.Modifier


/** The empty Modifier under the holder name compiled Kotlin reads (app.ui.ContentRenderer). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
