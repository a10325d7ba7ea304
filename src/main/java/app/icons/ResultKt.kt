package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.heritage.HeritageScreens

/** The back-navigation icon compiled buttons call (ComposeContentLambda 10, 20): the back arrow. */
object ResultKt {
    @JvmStatic
    fun navigateBackIcon(): ImageVector = HeritageScreens.arrowBackIcon()
}
