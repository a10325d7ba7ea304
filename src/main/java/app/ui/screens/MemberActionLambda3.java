package app.ui.screens;

import app.heritage.ProfileComposables;
import app.heritage.TreeScreenComposablesKt;
import com.valtetro.app.core.model.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberActionLambda3 implements Function2 {
    public final int kind;
    public final Member member;
    public final int flags;

    /**
     * As in the other composable lambdas, the third argument is kind and the second is flags.
     */
    public MemberActionLambda3(Member member, int i, int i2) {
        this.kind = i2;
        this.member = member;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).intValue();
        // flags always gets its lowest bit set before it is passed on.
        switch (kind) {
            case 1:
                TreeScreenComposablesKt.MemberAvatar(this.member, composer, b1.s_2.G(this.flags | 1));
                break;
            // Kinds 0 (HeritageScreens.showMemberCard) and 2 (MemberComponentsKt.MemberHeaderBar), in no file, wait in
            // MemberActionLambda3Branches.java.
            case 0:
            case 2:
                break;
            case 3:
                ProfileComposables.MemberAvatar(this.member, composer, b1.s_2.G(this.flags | 1));
                break;
            // Kind 3, any value above it and any negative value all draw ProfileComposables.MemberAvatar.
            default:
                ProfileComposables.MemberAvatar(this.member, composer, b1.s_2.G(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
