package app.ui.screens

/** The weekly digest's fixed slots: the tip's text (SectionItemRenderer 24, ScreenLambdaGroupFour.secondLambda). */
object DigestComposableSingletons {
    @JvmField
    val tipContent: l1.g_2 = ScreenLambdaGroupFour.secondLambda
}
