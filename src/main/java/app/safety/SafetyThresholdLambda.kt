package app.safety

import a2.f_2
import app.ui.screens.PickMediaAction
import app.ui.screens.PreviewComposables
import app.ui2.AppContextHolder
import app.cel.functions.k0_2
import app.cel.functions.m_2
import app.cel.functions.s_2
import app.navigation.o_2
import app.mapping.o0_2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import app.ui.dispatch.u0_2
import l1.g_2
import app.coroutines.y0_2
import app.ui2.a8_2
import app.ui2.c5_2
import app.ui2.ha_2
import app.ui2.rb_2
import app.ui2.sb_2
import app.ui2.u7_2
import y1.r_2
import y1.y_2

/**
 * Composable lambdas that share one class; [kind] selects which body runs.
 */
class SafetyThresholdLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body run by invoke: 0 through 4 each have their own branch, and any other value
     * uses the AppUser branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.captured = captured
    }

    /**
     * mask is ignored; this form always builds kind 1.
     */
    constructor(state: y0_2, flag: Boolean, mask: Int) {
        this.kind = 1
        this.captured = state
        this.flag = flag
    }

    constructor(colors: u7_2, flag: Boolean) {
        this.kind = 3
        this.captured = colors
        this.flag = flag
    }

    /**
     * mask is ignored; kind is taken as given.
     */
    constructor(flag: Boolean, content: Function2<*, *, *>, mask: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.captured = content
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = captured as g_2
                val composer = first as k0_2
                SafetyStatusIcon(flag, modifier, composer, s_2.G(49))
            }
            1 -> {
                val state = captured as y0_2
                val composer = first as k0_2
                u0_2.h(state, flag, composer, s_2.G(1))
            }
            2 -> {
                val content = captured as Function2<*, *, *>
                val composer = first as k0_2
                g8.g_2.d(flag, content, composer, s_2.G(1))
            }
            3 -> {
                val colors = captured as u7_2
                val scope = first as f_2
                val center = second as x1.b_2
                val color = colors.a(flag, true)
                a2.e_2.d(scope, color, scope.s(a8_2.b) / 2.0f, center.a, null, 0, 120)
            }
            4 -> {
                val launcher = captured as o_2
                val composer = first as k0_2
                val changed = second as Int
                // The body runs only when Q allows it, and Q is told whether the low two bits of
                // changed differ from 2; otherwise T() is called instead.
                if (composer.Q(1 and changed, (changed and 3) != 2)) {
                    if (flag) {
                        // Every Z here is closed by the p(false) below it. Both branches open and
                        // close their own group, so the group structure stays balanced whichever
                        // way flag goes.
                        composer.Z(-1298069045)
                        val containerColor = y_2.d(4280564587L)
                        val contentColor = safetyAccentColor
                        val primary = PreviewComposables.primary
                        val secondary = PreviewComposables.secondary
                        val launcherChanged = composer.h(launcher)
                        var onClick = composer.N()
                        // The click action is cached in the composer. It is rebuilt only when the
                        // launcher changed or nothing is stored yet (m_2.a), so the same instance
                        // is reused otherwise.
                        if (launcherChanged || onClick === m_2.a) {
                            onClick = PickMediaAction(launcher, 0)
                            composer.j0(onClick)
                        }
                        c5_2.a(
                            primary, secondary, onClick as Function0<*>, null, false, null,
                            containerColor, contentColor, null, composer, 1572918,
                        )
                        composer.p(false)
                    } else {
                        composer.Z(-1297703431)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
            else -> {
                val user = captured as AppUser
                val composer = first as k0_2
                val changed = second as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The custom day count is clamped to 1..7 before formatting: 0 shows as 1 and
                    // 10 shows as 7.
                    val safetyThresholdText = if (flag) {
                        AppContextHolder.application.getString(
                            R.string.safety_custom_alert_threshold,
                            user.customAlertDays.coerceIn(1, 7),
                        )
                    } else {
                        AppContextHolder.application.getString(R.string.safety_default_alert_threshold)
                    }
                    val style = o0_2.a(
                        (composer.j(sb_2.a) as rb_2).o, r_2.c, 0L, null, null, null, 0L, 0L, null, 16777214,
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
        // Every kind returns Unit, whatever it draws.
        return Unit
    }
}
