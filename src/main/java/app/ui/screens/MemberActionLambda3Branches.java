package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.MemberComponentsKt;

/**
 * MemberActionLambda3's kinds 0 and 2 (the restarts of HeritageScreens.showMemberCard and
 * MemberComponentsKt.MemberHeaderBar, in no file), split off when its kind 1 (the tree cards' MemberAvatar restart)
 * joined the build.
 */
final class MemberActionLambda3Branches {
    static Object invoke(final MemberActionLambda3 self, Object obj, Object obj2) {
        int kind = self.kind;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).intValue();
        // flags always gets its lowest bit set before it is passed on.
        switch (kind) {
            case 0:
                HeritageScreens.showMemberCard(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
            case 2:
                MemberComponentsKt.MemberHeaderBar(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
            // 1, 3 and any other kind are in MemberActionLambda3.java.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
