package app.ui.screens

import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * Small composable slots (composer, changed) held by the screens' lambda holders, one per kind. Kind 29 is
 * the force-update screen's button label (ScreenLambdaGroupThree.thirdLambda), kind 28 the feedback screen's
 * back label (ScreenLambdaGroupOne.contentLambda); the other kinds are
 * written with their holders.
 */
class ActionSlots(val kind: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            29 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.force_update_action)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            // The feedback screen's back button label after sending (ScreenLambdaGroupOne.contentLambda).
            28 -> { val p = p1 as b1.k0_2; val flags = p2 as Int
                if (p.Q(flags and 1, flags and 3 != 2)) {
                    val msg = AppContextHolder.application.getString(R.string.common_back)
                    y0.ha_2.b(msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p, 0, 0, 262142)
                } else { p.T() } }
            else -> Unit
        }
        return rd.a0_2.a
    }
}
