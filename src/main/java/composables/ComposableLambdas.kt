package composables

/** rememberComposableLambda under the holder name ProfileContentLambda imports: [lambdas.ComposableLambdas]. */
typealias ComposableLambdas = lambdas.ComposableLambdas
