package app.ui.screens

import app.heritage.HeritageScreens
import app.ui.components.UserSummarySection
import app.ui.components.checkCircleIcon
import app.ui.theme.AppColors
import com.valtetro.app.core.model.AppUser

/**
 * HomeCardContent's kinds 0 (the selected user with its role badge) and 2 (UserSummarySection), split off when its
 * kind 5 (UserDetailsSection, the profile tab) joined the build (kinds 1, 3 and 4 joined later): nothing builds them,
 * and they need components.checkCircleIcon/UserSummarySection and AppColors.accent (in no file).
 */
internal object HomeCardContentBranches {
    fun invoke(content: HomeCardContent, p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = r1.o_2.b
        val current = content.user
        when (content.index) {
            0 -> {
                // Selected card: check icon, full name and role badge
                val scope = p1 as b0.m1_2
                val composer = p2 as b1.k0_2
                var changed = p3 as Int
                // When neither bit of mask 6 is set, the scope flag is computed here: 4 if
                // composer.f(scope) is true, else 2. A caller that already set one of those bits
                // skips the check.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18, as
                // with changed = 0x12 or 0x16. When Q returns false, the else branch calls
                // composer.T() instead of drawing the card.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val icon = checkCircleIcon
                    val tint = AppColors.accent
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 16), tint, composer, 432, 0)
                    b0.d_2.e(composer, b0.o1_2.o(modifier, 8))
                    val fullName = current.fullName
                    val nameColor = AppColors.textPrimary
                    val fontWeight = g3.j_2.e
                    y0.ha_2.b(fullName, a2.e_2.A(scope, modifier, 1.0f), nameColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 262072)
                    HeritageScreens.showRoleBadge(current.role, composer, 0)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val scope = p1 as d0.d_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    UserSummarySection.render(current, composer, AppUser.`$stable`)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
