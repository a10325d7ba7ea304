package app.ui.screens;

import app.heritage.ProfileComposablesKt;

/**
 * MemberNameAction's other selectors (the restart of ProfileComposablesKt.MemberHeader, in no file), split off when
 * its selector 0 (MemberComponentsKt.MemberListItem's restart) joined the build.
 */
final class MemberNameActionBranches {
    static Object invoke(final MemberNameAction self, Object obj, Object obj2) {
        int changed;
        switch (self.$r8$classId) {
            default:
                changed = b1.s_2.G(self.$$changed | 1);
                ProfileComposablesKt.MemberHeader(self.member, self.title, self.onClick, (b1.k0_2) obj, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
