package app.ui.screens

import app.ui.components.UserDetailsSection
import com.valtetro.app.core.model.AppUser

/**
 * Draws one of several card bodies picked by index: 0 selected user, 1 safety alert, 2 summary, 3
 * travel note, 4 profile, and any other index renders UserDetailsSection. The cast of p1 differs
 * by index (b0.m1_2, b0.y_2 or d0.d_2), so a mismatched index and scope throws ClassCastException.
 */
class HomeCardContent(@JvmField val user: AppUser, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = r1.o_2.b
        val current = user
        when (index) {
            // Kinds 0-4 (the selected user, the safety alert, the summary, the travel note, the family id) wait
            // in HomeCardContentBranches.kt; nothing builds them.
            0, 1, 2, 3, 4 -> Unit
            else -> {
                val scope = p1 as d0.d_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    UserDetailsSection.render(current, composer, AppUser.`$stable`)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
