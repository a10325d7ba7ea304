package app.ui.screens

import app.core.AppContextHolder
import app.heritage.FamilyScreens
import app.heritage.HeritageScreens
import app.heritage.MemberComponentsKt
import app.heritage.ProfileComposables
import app.heritage.TreeScreenComposablesKt
import app.heritage.UiHelpersKt
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.data.model.MemorialMedia

/**
 * ScreenSlotLambda's kinds 6 to 8 and 10 to 14 (the section bodies of the profile, memorial, tree,
 * heritage and family screens: ProfileComposables.profileContent/profileDetailsContent, DividerRow,
 * UiHelpersKt.helpersContent, MemorialComposablesKt.memorialContent, TreeScreenComposablesKt.treeContent,
 * HeritageScreens.heritageContent, FamilyScreens.familyContent, in no file), split off when its icon,
 * label and key kinds joined the build; they wait for what their compile-set.tsv line names.
 */
internal object ScreenSlotLambdaBranches {
    fun invoke(caseIndex: Int, p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            6 -> {
                val composer = p1 as b1.k0_2
                // Cases 6 to 14 ignore p2 and never call Q, so the callee runs on every invocation
                // with b1.s_2.G(1) as its first argument.
                ProfileComposables.profileContent(b1.s_2.G(1), composer)
                Unit
            }
            7 -> {
                val composer = p1 as b1.k0_2
                DividerRow(b1.s_2.G(1), composer)
                Unit
            }
            8 -> {
                val composer = p1 as b1.k0_2
                UiHelpersKt.helpersContent(b1.s_2.G(1), composer)
                Unit
            }
            10 -> {
                val composer = p1 as b1.k0_2
                MemorialComposablesKt.memorialContent(b1.s_2.G(1), composer)
                Unit
            }
            11 -> {
                val composer = p1 as b1.k0_2
                ProfileComposables.profileDetailsContent(b1.s_2.G(1), composer)
                Unit
            }
            12 -> {
                val composer = p1 as b1.k0_2
                TreeScreenComposablesKt.treeContent(b1.s_2.G(1), composer)
                Unit
            }
            13 -> {
                val composer = p1 as b1.k0_2
                HeritageScreens.heritageContent(b1.s_2.G(1), composer)
                Unit
            }
            14 -> {
                val composer = p1 as b1.k0_2
                FamilyScreens.familyContent(b1.s_2.G(1), composer)
                Unit
            }
            else -> Unit
        }
    }
}
