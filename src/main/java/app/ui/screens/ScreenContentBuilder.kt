package app.ui.screens

import app.core.AppContextHolder
import app.heritage.FamilyScreens
import app.heritage.HeritageScreens
import app.heritage.LineageUiKt
import app.heritage.MemberComponentsKt
import app.heritage.ProfileComposables
import com.valtetro.app.R

/** Composable callback that renders [label]; [kind] selects the composable used. */
class ScreenContentBuilder(val label: String, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is ignored; only label and kind are kept.
     */
    constructor(label: String, flags: Int, kind: Int) : this(label, kind)

    /**
     * o1 must be the composer and o2 an Int of changed bits; any other types throw on cast.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as b1.k0_2
        val changed = o2 as Int

        // Kinds 0 to 28 each pick a composable; any other kind falls through to the same plain
        // text call as kinds 2, 3, 10, 12, 14 and 20.
        when (kind) {
            // Delegating kinds pass G(1) rather than changed, so the incoming bits are not
            // forwarded.
            0 -> HeritageScreens.showRoleBadge(label, composer, b1.s_2.G(1))
            // Text kinds draw only when Q, given the low bit of changed and whether its low two
            // bits differ from 2, returns true; otherwise T is called. For example, changed = 2
            // passes false and changed = 3 passes true.
            1 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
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
            4 -> AnnouncementScreensKt.AnnouncementTitle(label, composer, b1.s_2.G(1))
            5 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Kinds 5 and 16 pass identical styled arguments, so change them together.
                y0.ha_2.b(
                    label,
                    b0.d_2.r(r1.o_2.b, 12),
                    y1.y_2.d(4289724448L),
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(y0.sb_2.a) as y0.rb_2).l,
                    composer, 432, 0, 131064
                )
            } else {
                composer.T()
            }
            6 -> AnnouncementScreensKt.AnnouncementFooter(label, composer, b1.s_2.G(1))
            7 -> BloodScreensKt.WeeksSubtitle(label, composer, b1.s_2.G(1))
            8 -> BloodScreensKt.MaintenanceSubtitle(label, composer, b1.s_2.G(1))
            9 -> BloodScreensKt.StatusSubtitle(label, composer, b1.s_2.G(1))
            10 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            11 -> EventCreateScreen.EventDescription(label, composer, b1.s_2.G(1))
            12 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            13 -> ProfileComposables.ProfileFallback(label, composer, b1.s_2.G(1))
            14 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            15 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Only the exact string "Male" selects the male resource. Any other label,
                // including a blank one, shows the female text, and label itself is never drawn.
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
                    (composer.j(y0.sb_2.a) as y0.rb_2).l,
                    composer, 432, 0, 131064
                )
            } else {
                composer.T()
            }
            17 -> ButtonRow.AgedDescription(label, composer, b1.s_2.G(1))
            18 -> FamilyScreens.ContentFallback(label, composer, b1.s_2.G(1))
            19 -> FamilyScreens.ContentSuccess(label, composer, b1.s_2.G(1))
            20 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
            21 -> HomeToolsSections.ActionSubtitle(label, composer, b1.s_2.G(1))
            22 -> LineageUiKt.UnknownRelation(label, composer, b1.s_2.G(1))
            23 -> LineageUiKt.RelationLabel(label, composer, b1.s_2.G(1))
            24 -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // Kind 24 is the only branch that uses MaintenanceScreen.accentColor and the extra
                // sizing arguments.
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
            25 -> MaintenanceScreen.StatusText(label, composer, b1.s_2.G(1))
            26 -> MemberComponentsKt.MemberLabel(label, composer, b1.s_2.G(1))
            27 -> MemberComponentsKt.DegreeLabel(label, composer, b1.s_2.G(1))
            28 -> MemberComponentsKt.ChipLabel(label, composer, b1.s_2.G(1))
            else -> if (composer.Q(changed and 1, (changed and 3) != 2)) {
                y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.T()
            }
        }
        return Unit
    }
}
