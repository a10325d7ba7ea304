package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.MemberComponentsKt;
import app.heritage.ProfileComposables;

/**
 * MemberActionLambda3's other kinds (the restarts of HeritageScreens.showMemberCard, MemberComponentsKt.MemberHeaderBar
 * and ProfileComposables.MemberAvatar, in no file), split off when its kind 1 (the tree cards' MemberAvatar restart)
 * joined the build.
 */
final class MemberActionLambda3Branches {
    static Object invoke(final MemberActionLambda3 self, Object obj, Object obj2) {
        int kind = self.kind;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).intValue();
        // Kind 3, any value above it and any negative value all draw
        // ProfileComposables.MemberAvatar. flags always gets its lowest bit set before it is
        // passed on.
        switch (kind) {
            case 0:
                HeritageScreens.showMemberCard(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
            case 2:
                MemberComponentsKt.MemberHeaderBar(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
            case 3:
                ProfileComposables.MemberAvatar(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
            default:
                ProfileComposables.MemberAvatar(self.member, composer, b1.s_2.G(self.flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
