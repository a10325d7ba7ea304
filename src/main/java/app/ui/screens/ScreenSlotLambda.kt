/*
 * Routes one Function2 callable to one of many small composable bodies, chosen by caseIndex, which
 * is fixed at construction. Nearly every branch casts p1 to the composer and p2 to the
 * changed-flags Int, then checks the flags. If the check passes, it emits either an icon with
 * optional text and tint or a single text; if not, it calls composer.T(). Branch 9 instead reads a
 * media id, and branches 6 to 8 and 10 to 14 return Unit without reading either argument. Several
 * indices draw exactly the same icon, so the result depends only on which index a caller chooses.
 */
package app.ui.screens

import app.context.AppContextHolder
import app.heritage.FamilyScreens
import app.heritage.HeritageScreens
import app.heritage.MemberIcons as MemberComponentsKt
import y0.w
import app.heritage.ProfileComposables
import app.heritage.TreeScreenComposablesKt
import app.heritage.UiHelpersKt
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.data.model.MemorialMedia

/** Compose slot lambda implementing Function2 with an integer discriminator to route behavior. */
class ScreenSlotLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /** The first argument is ignored; only [caseIndex] selects the behavior. */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * Every branch returns Unit except branch 9. The casts sit inside each branch, so a wrong
     * argument type throws only for an index that actually reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when the low two bits are exactly 2. So
                // changed = 2 gives false, while 0, 1 or 3 give true; changed and 1 is passed
                // alongside. Every composable branch repeats this same test.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Unlike the back-arrow branches, this icon gets no text argument. Its tint,
                    // y1.r_2.c, is the same one branch 5 uses.
                    y0.i5_2.b(m6.g_2.H(), null, null, y1.r_2.c, composer, 3120, 4)
                } else {
                    composer.T()
                }
                Unit
            }
            1 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val icon = HeritageScreens.arrowBackIcon()
                    val text = AppContextHolder.application.getString(R.string.common_back)
                    // Branches 1, 2 and 5 differ only in tint and in the trailing Int: onPrimary
                    // here, iconTint in 2 and y1.r_2.c in 5. The back text is read from the
                    // application resources on every pass through the branch.
                    y0.i5_2.b(icon, text, null, AppColors.onPrimary, composer, 0, 4)
                } else {
                    composer.T()
                }
                Unit
            }
            2 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val icon = HeritageScreens.arrowBackIcon()
                    val text = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(icon, text, null, AppColors.iconTint, composer, 0, 4)
                } else {
                    composer.T()
                }
                Unit
            }
            3 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val text = AppContextHolder.application.getString(R.string.member_search_by_name)
                    // The search-by-name text is emitted with zero, false or null in every slot
                    // except the text itself and the composer.
                    y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
                Unit
            }
            4 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This is the same call as branch 16.
                    y0.i5_2.b(FamilyScreens.searchIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            5 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val icon = HeritageScreens.arrowBackIcon()
                    val text = AppContextHolder.application.getString(R.string.common_back)
                    y0.i5_2.b(icon, text, null, y1.r_2.c, composer, 3072, 4)
                } else {
                    composer.T()
                }
                Unit
            }
            // Kinds 6 to 8 and 10 to 14 (the section bodies of the profile, memorial, tree, heritage and
            // family screens) wait in ScreenSlotLambdaBranches.kt.
            6, 7, 8 -> Unit
            // p1 is never read here, and p2 must be a MemorialMedia or the cast throws. The branch
            // returns mediaId instead of Unit, so a caller using this index gets a value back.
            9 -> {
                val media = p2 as MemorialMedia
                media.mediaId
            }
            // Like 6 to 8, these indices return Unit and ignore both arguments.
            10, 11, 12, 13, 14 -> Unit
            15 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This label goes through stringRes with the composer, whereas the back-arrow
                    // branches read their text straight from the application context.
                    y0.i5_2.b(
                        ProfileComposables.personAddIcon(),
                        MemberComponentsKt.stringRes(R.string.create_family_add_ancestor, composer),
                        null,
                        AppColors.iconTint,
                        composer,
                        0,
                        4
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            16 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(FamilyScreens.searchIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            17 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This is the only branch that calls y0.b7_2.a. Its modifier is built with 18,
                    // and it passes the primary colour and the value 2.
                    y0.b7_2.a(b0.o1_2.k(r1.o_2.b, 18f), AppColors.primary, 2f, 0L, 0, 0.0f, composer, 390, 56)
                } else {
                    composer.T()
                }
                Unit
            }
            18 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Branches 18, 22 and 28 make this identical call. Likewise 19, 21 and 27
                    // share the lock icon, and 20 and 24 share the visibility-off icon. Changing
                    // one of them leaves its twins as they are.
                    y0.i5_2.b(UiHelpersKt.visibilityIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            19 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(FamilyScreens.lockIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            20 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(UiHelpersKt.visibilityOffIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            21 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(FamilyScreens.lockIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            22 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(UiHelpersKt.visibilityIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            23 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // If the value returned by j is not androidx.compose.material3.ColorScheme, the cast throws
                    // ClassCastException. The else branch repeats this code.
                    y0.ha_2.b(MemberComponentsKt.stringRes(R.string.auth_password_requirement, composer), null, (composer.j(y0.i1_2.a) as androidx.compose.material3.ColorScheme).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
                Unit
            }
            24 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(UiHelpersKt.visibilityOffIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            25 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The string literal is shown as it is, with a modifier built from 1.0, in the
                    // highlight colour. a.a_2.u(5) and n3.k_2(3) fill two further argument slots.
                    y0.ha_2.b("LC3ZHTQ9", b0.o1_2.d(r1.o_2.b, 1.0f), AppColors.highlight, 0L, null, a.a_2.u(5), n3.k_2(3), 0L, 0, false, 0, 0, null, composer, 100663350, 0, 260856)
                } else {
                    composer.T()
                }
                Unit
            }
            26 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This index is the only one that shows the person icon; branch 15 uses the
                    // person-add icon instead.
                    y0.i5_2.b(ProfileComposables.personIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            27 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(FamilyScreens.lockIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            28 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.i5_2.b(UiHelpersKt.visibilityIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                Unit
            }
            else -> {
                // Any index not listed above, negatives and values above 28 included, lands here
                // rather than throwing.
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    y0.ha_2.b(MemberComponentsKt.stringRes(R.string.auth_password_requirement, composer), null, (composer.j(y0.i1_2.a) as androidx.compose.material3.ColorScheme).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
                Unit
            }
        }
    }
}
