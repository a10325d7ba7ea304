package app.animation

/** AnimatedVisibility's content scope. */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
