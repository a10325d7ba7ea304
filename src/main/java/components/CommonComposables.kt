package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.ui.graphics.vector.ImageVector
import com.valtetro.app.core.model.Member

/** The shared member composables as compiled content calls them. */
object CommonComposables {
    /**
     * A member's round avatar, [size] dp (`MemberAvatar(member, size, flag, composer, changed, default)`): the
     * common avatar, MemberComponentsKt.MemberAvatar (its restart is MemberUpdateAction).
     */
    @JvmStatic
    fun MemberAvatar(member: Member, size: Int, flag: Boolean, composer: b1.k0_2, changed: Int, default: Int) =
        app.heritage.MemberAvatar(member, size, flag, composer, changed, default)

    /** The succession request's icon (ScreenLambda kind 5's header; chosen here: the admin shield). */
    @JvmStatic
    fun requestIcon(): ImageVector = Icons.Default.AdminPanelSettings

    /** The generated certificate's icon (ScreenLambda kind 15's header): the app's check circle. */
    @JvmStatic
    fun successIcon(): ImageVector = app.ui.components.checkCircleIcon
}
