/*
 * Draws one line of safety alert threshold text inside a composition. The constructor fixes the
 * captured AppUser and whether custom text applies. invoke takes the composer and change bits,
 * picks the string, styles it from the Typography and draws it, or calls T when the Q check fails.
 */
package app.safety

import app.context.AppContextHolder
import b1.k0_2
import c3.o0_2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import y0.ha_2
import y0.o
import y0.sb_2
import y1.r_2

/**
 * Composable lambdas that share one class; [kind] selects which body runs.
 */
class SafetyThresholdLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * True selects the custom threshold text built from the user's day count.
     */
    @JvmField
    val flag: Boolean

    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.captured = captured
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kinds 0 (SafetyStatusIcon) and 4 (the pick-media button) wait in SafetyThresholdLambdaBranches.kt;
            // kinds 1-3 (material internals) and their constructors are in src/main/library-copies.
            else -> {
                // Every kind reaches this branch, so a captured value that is not an AppUser
                // throws ClassCastException.
                val user = captured as AppUser
                val composer = first as k0_2
                val changed = second as Int
                // Q gets bit 0 and whether the low two bits differ from 2; changed = 2 passes
                // false.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val safetyThresholdText = if (flag) {
                        // Days are clamped to 1..7, so 0 shows as 1 and 10 as 7.
                        AppContextHolder.application.getString(
                            R.string.safety_custom_alert_threshold,
                            user.customAlertDays.coerceIn(1, 7),
                        )
                    } else {
                        AppContextHolder.application.getString(R.string.safety_default_alert_threshold)
                    }
                    val style = o0_2.a(
                        (composer.j(sb_2.a) as androidx.compose.material3.Typography).o, r_2.c, 0L, null, null, null, 0L, 0L, null, 16777214,
                    )
                    ha_2.b(
                        safetyThresholdText, b0.d_2.s(r1.o_2.b, 10, 4), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 48, 0, 131068,
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
