/*
 * Function2 taking a composer and an Integer that calls one of three functions with the captured
 * AppUser: kind 0 calls HeritageScreens.showUserCard, 1 calls LineageUiKt.WelcomeHeader, and
 * anything else calls ProfileComposables.UserAvatar.
 */
package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.LineageUiKt;
import app.heritage.ProfileComposables;
import com.valtetro.app.core.model.AppUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserActionLambda implements Function2 {
    public final int kind;
    public final AppUser user;
    public final int flags;

    public UserActionLambda(AppUser appUser, int i, int i2) {
        this.kind = i2;
        this.user = appUser;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).intValue();
        // Each target gets b1.s_2.G(flags | 1), so the lowest bit is set whatever flags holds:
        // flags 6 becomes 7, and 7 stays 7.
        switch (kind) {
            case 0:
                HeritageScreens.showUserCard(this.user, composer, b1.s_2.G(this.flags | 1));
                break;
            case 1:
                LineageUiKt.WelcomeHeader(this.user, composer, b1.s_2.G(this.flags | 1));
                break;
            default:
                ProfileComposables.UserAvatar(this.user, composer, b1.s_2.G(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
