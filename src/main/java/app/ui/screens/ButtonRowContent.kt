/*
 * Draws one of two bodies chosen by kind, both using the stored tint: kind 0 resolves the
 * profile_upgrade string through AppContextHolder and passes it to y0.ha_2.b, and any other kind
 * passes getCampaignIcon() to y0.i5_2.b. In both branches composer.T is called instead when
 * composer.Q returns false.
 */
package app.ui.screens

import com.valtetro.app.R
import components.getCampaignIcon
import app.context.AppContextHolder

class ButtonRowContent(
    val kind: Int,
    val tint: Long
) : ge.f_2 {

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as b0.m1_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // Q gets the low bit of changed and whether bits 0x11 differ from 16; for example,
                // changed = 16 gives false as the second argument.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val default = AppContextHolder.application.getString(R.string.profile_upgrade)
                    y0.ha_2.b(default, null, tint, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.T()
                }
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    y0.i5_2.b(getCampaignIcon(), null, null, tint, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
