/*
 * Draws one text label in a way picked by kind. Kind 0 hands the label to
 * HeritageScreens.showRoleBadge. Most other kinds pass it to y0.ha_2.b when composer.Q returns
 * true, and call composer.T() otherwise. Kinds 5, 16 and 24 add a modifier, a colour and text
 * settings, and kind 15 swaps the label for a localized gender string. The kinds listed in the
 * empty branch draw nothing.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.heritage.HeritageScreens
import com.valtetro.app.R
import y0.l

/** Composable callback that renders [label]; [kind] selects the composable used. */
class ScreenContentBuilder(val label: String, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * flags is dropped, so only label and kind are kept.
     */
    constructor(label: String, flags: Int, kind: Int) : this(label, kind)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as b1.k0_2
        // The cast throws unless the second argument is an Int.
        val changed = o2 as Int

        when (kind) {
            0 -> HeritageScreens.showRoleBadge(label, composer, b1.s_2.G(1))
            // Q gets the lowest bit of changed and whether its two low bits differ from 2: changed
            // = 2 gives (0, false), changed = 3 gives (1, true).
            1 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Unlike the plain branches, kind 1 passes 1 as the eleventh argument and 24576
                // and 245758 as the last two.
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758)
            } else {
                composer.T()
            }
            2 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            3 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            5 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Kinds 5 and 16 make the same call: modifier from b0.d_2.r with 12, the fixed
                // colour value, and the l style from the Typography the composer reads for
                // y0.sb_2.a.
                y0.ha_2.b(
                    label,
                    b0.d_2.r(r1.o_2.b, 12),
                    y1.y_2.d(4289724448L),
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l,
                    composer, 432, 0, 131064
                )
            } else {
                composer.T()
            }
            10 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            12 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            14 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            15 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Only the exact string "Male" picks the male text; any other label, including a
                // blank or lower-case one, shows the female text.
                val text = if (label == "Male")
                    AppContextHolder.application.getString(R.string.edit_gender_male)
                else
                    AppContextHolder.application.getString(R.string.edit_gender_female)
                y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            16 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(
                    label,
                    b0.d_2.r(r1.o_2.b, 12),
                    y1.y_2.d(4289724448L),
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l,
                    composer, 432, 0, 131064
                )
            } else {
                composer.T()
            }
            20 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            24 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Kind 24 uses MaintenanceScreen.accentColor, two a.a_2.u sizes (15 and 22) and
                // n3.k_2(3), with its own trailing ints.
                y0.ha_2.b(
                    label,
                    b0.d_2.s(r1.o_2.b, 24, 18),
                    MaintenanceScreen.accentColor,
                    a.a_2.u(15),
                    null, 0L,
                    n3.k_2(3),
                    a.a_2.u(22),
                    0, false, 0, 0, null,
                    composer, 25008, 48, 259048
                )
            } else {
                composer.T()
            }
            // Kinds 4, 6-9, 11, 13, 17-19, 21-23, 25-28 (single-label composables in no file) wait in
            // ScreenContentBuilderBranches.kt.
            4, 6, 7, 8, 9, 11, 13, 17, 18, 19, 21, 22, 23, 25, 26, 27, 28 -> Unit
            else -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
        }
        // Unit is returned for every kind, drawn or not.
        return Unit
    }
}
