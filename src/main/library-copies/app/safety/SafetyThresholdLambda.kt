/*
 * Supplies constructors and branch bodies for a lambda that keeps a kind, one captured object and
 * a boolean flag. Each constructor fixes or receives kind, and the matching branch casts captured
 * back to the type that constructor stored and passes flag on.
 */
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


// SafetyThresholdLambda's kinds 1-3 (material internals: a text field's decoration box, a
// content-colour provider, a radio button's drawn dot) and the constructors that build them: library
// code, moved here verbatim out of the build.

    constructor(state: y0_2, flag: Boolean, mask: Int) {
        // Fixing kind here ties a captured y0_2 to branch 1.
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
     * Unlike the other two constructors, the caller chooses kind, so captured holds a Function2
     * for whichever branch that kind names.
     */
    constructor(flag: Boolean, content: Function2<*, *, *>, mask: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.captured = content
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
                // The colour comes from colors.a with flag and true; the third argument of
                // a2.e_2.d is half of scope.s(a8_2.b).
                val color = colors.a(flag, true)
                a2.e_2.d(scope, color, scope.s(a8_2.b) / 2.0f, center.a, null, 0, 120)
            }
