/*
 * Draws text in a style derived from the Material3 Typography, with a color that depends on the
 * Boolean held in state; only id 0 draws anything, and every other id returns rd.a0_2.a.
 */
package app.ui.screens

import y0.l

class ProfileCardLambda(
    @JvmField val text: String,
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val id: Int
) : ge.f_2 {
    override fun b(first: Any?, second: Any?, third: Any?): Any {
        when (id) {
            0 -> {
                first as b0.y_2
                val composer = second as b1.k0_2
                val changed = third as Int
                // For changed = 16 the mask 0x11 leaves 16, so composer.Q gets false and 0, and
                // the branch falls to composer.T().
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // state.value must be a Boolean; true picks 4290386458L and false 4281236786L,
                    // which then go through y1.y_2.d.
                    val style = c3.o0_2.a(
                        (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l,
                        y1.y_2.d(if (state.value as Boolean) 4290386458L else 4281236786L), 0L, null,
                        null, null, 0L, 0L, null, 16777214
                    )
                    val padding = b0.d_2.r(r1.o_2.b, 12f)
                    y0.ha_2.b(text, padding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068)
                } else {
                    composer.T()
                }
                return rd.a0_2.a
            }

            // The other ids (MemberComponents.MemberSummary over a MemberState) wait in ProfileCardLambdaBranches.kt.
            else -> return rd.a0_2.a
        }
    }
}
