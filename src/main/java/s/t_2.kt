package s

/** The target state (Transition.Segment.targetState). */
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.c(): Any? = targetState

/** The initial state (Transition.Segment.initialState). */
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.a(): Any? = initialState
