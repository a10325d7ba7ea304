package app.heritage

import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Small UI helpers: icons. */
object UiHelpersKt {
    /** For an account not linked to a tree member. */
    @JvmStatic
    fun unlinkedIcon(): ImageVector = Icons.Filled.LinkOff

    @JvmStatic
    fun openIcon(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew

    /** Beside the heritage comparison's disclaimer. */
    @JvmStatic
    fun getDisclaimerIcon(): ImageVector = Icons.Outlined.Info

    /** Show the password (a password field's visibility toggle). */
    @JvmStatic
    fun visibilityIcon(): ImageVector = Icons.Filled.Visibility

    /** Hide the password. */
    @JvmStatic
    fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff

    /** The wizard's lock icon, read from Java as getLockIcon(). */
    @JvmStatic
    val lockIcon: ImageVector get() = FamilyScreens.lockIcon()
}
