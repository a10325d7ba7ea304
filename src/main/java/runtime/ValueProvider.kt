package runtime

/** A Compose State under the made-up name ProfileContentLambda casts its state captures to (the branch card, the profile content). */
typealias ValueProvider = androidx.compose.runtime.State<*>
