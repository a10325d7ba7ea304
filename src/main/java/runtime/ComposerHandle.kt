package runtime

import androidx.compose.runtime.Composer

/** The runtime's Composer under the name the restart lambdas cast it to (ScreenContentLambda); bridges unwrap [real]. */
class ComposerHandle(@JvmField val real: Composer)
