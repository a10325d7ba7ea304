package screens

import androidx.compose.ui.graphics.vector.ImageVector

/** The log-out icon, built by its first caller (ProfileContentLambda 6) and cached here. */
object MemberRows {
    @JvmField var logoutIcon: ImageVector? = null
}
