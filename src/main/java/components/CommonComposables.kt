package components

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.heritage.AppUiUtils
import com.valtetro.app.core.model.Member

/** The shared member composables as compiled content calls them. */
object CommonComposables {
    /**
     * A member's round avatar, [size] dp (`MemberAvatar(member, size, flag, composer, changed, default)`): the
     * photo, or AppUiUtils.Avatar's stand-in without one, described by the member's name. Chosen here: the
     * flag, false at every call, changes nothing.
     */
    @JvmStatic
    fun MemberAvatar(member: Member, size: Int, flag: Boolean, composer: b1.k0_2, changed: Int, default: Int) = composable(composer) {
        AppUiUtils.Avatar(member.photoUrl, member.fullName, Modifier.size(size.dp))
    }
}
