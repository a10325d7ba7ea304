package composables

import app.ui.screens.ScreenLambdaGroupTwo

/**
 * The relationship certificate's fixed button contents under the name ScreenLambda kind 15 (the generated
 * certificate's card) reads them: the certificate holder's Open and Share slots (ScreenLambdaGroupTwo, SectionItemRenderer
 * 22 and 23), the two actions OpenOrShareFileAction has for the certificate's file.
 */
object CertificateSingletons {
    /** The first (outlined) button's content: the open icon and "Open". */
    @JvmField
    val secondaryButtonContent: l1.g_2 = ScreenLambdaGroupTwo.seventhLambda

    /** The second (accent) button's content: the share icon and "Share". */
    @JvmField
    val primaryButtonContent: l1.g_2 = ScreenLambdaGroupTwo.eighthLambda
}
