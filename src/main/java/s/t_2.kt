package s

/** AnimatedContentTransitionScope, the receiver of an AnimatedContent's transition spec (the runtime hands it in). */
typealias t_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** The target state (Transition.Segment.targetState). */
fun t_2.c(): Any? = targetState

/** The initial state (Transition.Segment.initialState). */
fun t_2.a(): Any? = initialState
