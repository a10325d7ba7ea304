package screens

import androidx.compose.ui.graphics.vector.ImageVector

/** The log-out icon, built by its first caller (ProfileContentLambda 6) and cached here. */
object MemberRows {
    @JvmField var logoutIcon: ImageVector? = null

    /** A member's avatar as ProfileContentLambda's branch card calls it: [app.heritage.ProfileComposables.MemberAvatar]. */
    @JvmStatic
    fun MemberAvatar(member: com.valtetro.app.core.model.Member, composer: app.cel.functions.Composer, changed: Int) =
        app.heritage.ProfileComposables.MemberAvatar(member, b1.k0_2.of(composer.real), changed)
}
