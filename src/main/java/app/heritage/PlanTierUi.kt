package app.heritage

import app.graphics.Color2
import app.ui.screens.HomeSummaryContent

/**
 * The home's plan tier section as FamilyEditContent kind 13 calls it (the family's plan tier, null before the family
 * loads). Chosen here: it is the plan row the home dashboard draws, HomeSummaryContent kind 0 in the same accent; a
 * null or unknown tier shows as the free plan, as that row reads any other name.
 */
object PlanTierUi {
    @JvmStatic
    fun planTierSection(planTier: String?, composer: b1.k0_2, changed: Int) {
        HomeSummaryContent(planTier ?: "FREE", Color2.color(0xFFC47A1AL), 0).render(Unit, app.cel.functions.Composer(composer.real), changed)
    }
}
