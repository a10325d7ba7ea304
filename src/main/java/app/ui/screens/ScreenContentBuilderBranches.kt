package app.ui.screens

import app.heritage.FamilyScreens
import app.heritage.LineageUiKt
import app.heritage.MemberComponentsKt
import app.heritage.ProfileComposables

// ScreenContentBuilder's kinds 4, 6-9, 11, 13, 17-19, 21-23 and 25-28, split off when its text kinds (0-3, 5, 10, 12,
// 14-16, 20 and else; 15 the member forms' gender chip label) joined the build: they call single-label
// composables in no file (AnnouncementScreensKt, BloodScreensKt, EventCreateScreen.EventDescription,
// ProfileComposables.ProfileFallback, ButtonRow.AgedDescription, FamilyScreens.ContentFallback/ContentSuccess,
// HomeToolsSections.ActionSubtitle, LineageUiKt, MaintenanceScreen.StatusText, MemberComponentsKt),
// and nothing builds these kinds.
fun ScreenContentBuilder.renderOther(composer: b1.k0_2, changed: Int) {
        when (kind) {
            4 -> AnnouncementScreensKt.AnnouncementTitle(label, composer, b1.s_2.G(1))
            6 -> AnnouncementScreensKt.AnnouncementFooter(label, composer, b1.s_2.G(1))
            7 -> BloodScreensKt.WeeksSubtitle(label, composer, b1.s_2.G(1))
            8 -> BloodScreensKt.MaintenanceSubtitle(label, composer, b1.s_2.G(1))
            9 -> BloodScreensKt.StatusSubtitle(label, composer, b1.s_2.G(1))
            11 -> EventCreateScreen.EventDescription(label, composer, b1.s_2.G(1))
            13 -> ProfileComposables.ProfileFallback(label, composer, b1.s_2.G(1))
            17 -> ButtonRow.AgedDescription(label, composer, b1.s_2.G(1))
            18 -> FamilyScreens.ContentFallback(label, composer, b1.s_2.G(1))
            19 -> FamilyScreens.ContentSuccess(label, composer, b1.s_2.G(1))
            21 -> HomeToolsSections.ActionSubtitle(label, composer, b1.s_2.G(1))
            22 -> LineageUiKt.UnknownRelation(label, composer, b1.s_2.G(1))
            23 -> LineageUiKt.RelationLabel(label, composer, b1.s_2.G(1))
            25 -> MaintenanceScreen.StatusText(label, composer, b1.s_2.G(1))
            26 -> MemberComponentsKt.MemberLabel(label, composer, b1.s_2.G(1))
            27 -> MemberComponentsKt.DegreeLabel(label, composer, b1.s_2.G(1))
            28 -> MemberComponentsKt.ChipLabel(label, composer, b1.s_2.G(1))
        }
}
