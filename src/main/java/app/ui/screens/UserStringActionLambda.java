/*
 * Function2 taking a composer and an Integer that calls HeritageScreens.memberDetail with the
 * captured user, text, onAction and view model.
 */
package app.ui.screens;

import app.family.MemberProfileViewModel2;
import app.heritage.HeritageScreens;
import com.valtetro.app.core.model.AppUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserStringActionLambda implements Function2 {
    public final int kind;
    public final AppUser user;
    public final String text;
    public final Function0 onAction;
    public final MemberProfileViewModel2 viewModel;
    public final int flags;

    public UserStringActionLambda(AppUser appUser, String str, Function0 function0, MemberProfileViewModel2 memberProfileViewModel2, int i, int i2) {
        this.kind = i2;
        this.user = appUser;
        this.text = str;
        this.onAction = function0;
        this.viewModel = memberProfileViewModel2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so kind has no effect on the outcome; the
        // composer must still be a b1.k0_2 and the second argument an Integer, or the casts throw.
        switch (this.kind) {
            case 0: {
                b1.k0_2 composer = (b1.k0_2) obj;
                ((Integer) obj2).intValue();
                // flags | 1 forces the lowest bit on before G: flags 0 becomes 1, and flags 4
                // becomes 5.
                HeritageScreens.memberDetail(this.user, this.text, this.onAction, this.viewModel, composer, b1.s_2.G(this.flags | 1));
                break;
            }
            default: {
                b1.k0_2 composer = (b1.k0_2) obj;
                ((Integer) obj2).intValue();
                HeritageScreens.memberDetail(this.user, this.text, this.onAction, this.viewModel, composer, b1.s_2.G(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
