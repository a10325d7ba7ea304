package modifiers

import androidx.compose.ui.Modifier

/** A Modifier under the made-up name the restart lambdas cast it to (ScreenContentLambda 16); bridges unwrap [real]. */
class UiModifier(@JvmField val real: Modifier)
