package actions

import com.valtetro.app.core.model.AppUser

/** The member safety card's documents button: hands the member's user id and name to [onShare]. */
class ShareUserAction(val onShare: (Any?, Any?) -> Unit, val user: AppUser) : () -> Unit {
    override fun invoke() = onShare(user.userId, user.fullName)
}
