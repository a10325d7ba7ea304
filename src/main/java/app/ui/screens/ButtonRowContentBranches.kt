package app.ui.screens

import components.getCampaignIcon

/**
 * ButtonRowContent's kinds other than 0 (the campaign icon of the events and news screens), split off when its
 * kind 0 (the profile tab's "Upgrade" label) joined the build: components.getCampaignIcon is in no file, and
 * nothing builds these kinds.
 */
internal object ButtonRowContentBranches {
    fun b(content: ButtonRowContent, p1: Any?, p2: Any?, p3: Any?): Any? {
        val tint = content.tint
        when (content.kind) {
            else -> {
                val scope = p1 as b0.u_2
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
