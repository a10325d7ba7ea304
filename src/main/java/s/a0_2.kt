package s

/** AnimatedVisibilityScope, the scope AnimatedVisibility hands its content (HomeContentLambda 7 casts it). */
typealias a0_2 = androidx.compose.animation.AnimatedVisibilityScope
