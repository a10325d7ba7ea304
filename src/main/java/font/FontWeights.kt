package font

/** Font weights under the holder name ProfileContentLambda's branch and couple cards read. */
object FontWeights {
    @JvmField val SemiBold = FontWeight.semiBold
}
