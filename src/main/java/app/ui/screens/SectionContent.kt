package app.ui.screens

import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * The heritage profile section's button labels, held as composable singletons by [ComposeKeys]
 * (keyTwo to keySix): kind 0 the empty hint's "add details", kind 1 the summary's "edit" (both read
 * by HeritageProfileContent). Kinds 2 to 4 have no reader in the tree and draw nothing.
 */
class SectionContent(@JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        val changed = p3 as Int
        if (composer.Q(changed and 1, (changed and 17) != 16)) {
            val label = when (kind) {
                0 -> R.string.heritage_add_details
                1 -> R.string.common_edit
                else -> null
            }
            if (label != null) {
                y0.ha_2.b(
                    AppContextHolder.getString(label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142,
                )
            }
        } else {
            composer.T()
        }
        return Unit
    }
}
