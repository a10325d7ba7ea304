package app.safety

import app.ui.screens.PickMediaAction
import app.ui.screens.PreviewComposables
import b1.k0_2
import b1.m_2
import b1.s_2
import app.navigation.o_2
import l1.g_2
import app.ui2.c5_2
import y1.y_2

/**
 * SafetyThresholdLambda's kinds 0 (SafetyStatusIcon over a composable lambda) and 4 (an any-file
 * pick button over a launcher), split off when its alert threshold text (the member safety card's)
 * joined the build: SafetyStatusIcon, safetyAccentColor, PreviewComposables, app.ui2.c5_2 and
 * app.navigation.o_2 are in no file, PickMediaAction waits out of the build, and nothing builds
 * either kind.
 */
internal object SafetyThresholdLambdaBranches {
    fun invoke(lambda: SafetyThresholdLambda, first: Any?, second: Any?): Any? {
        val kind = lambda.kind
        val flag = lambda.flag
        val captured = lambda.captured
        when (kind) {
            0 -> {
                val modifier = captured as g_2
                val composer = first as k0_2
                SafetyStatusIcon(flag, modifier, composer, s_2.G(49))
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
        }
        return Unit
    }
}
