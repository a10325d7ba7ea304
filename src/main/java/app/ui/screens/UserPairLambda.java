/*
 * Stores two AppUser values, a saving flag, a ge.c_2 callback and changed flags, and on invoke
 * passes them with the b1.k0_2 composer to HeritageScreens.showUserActions.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;
import app.heritage.HeritageScreens;

public final class UserPairLambda implements ge.e_2 {
    public final int tag;
    public final AppUser $user;
    public final AppUser $currentUser;
    public final boolean $saving;
    public final ge.c_2 $setEditable;
    public final int $$changed;

    public UserPairLambda(AppUser appUser, AppUser appUser2, boolean z, ge.c_2 valueCallback, int i, int tag) {
        this.tag = tag;
        this.$user = appUser;
        this.$currentUser = appUser2;
        this.$saving = z;
        this.$setEditable = valueCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches are identical, so every tag renders showUserActions with the same
        // arguments.
        switch (this.tag) {
            case 0:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).intValue();
                    // Flags are the stored changed value with bit 0 set, passed through b1.s_2.G;
                    // for example, 6 becomes 7.
                    int flags = b1.s_2.G(this.$$changed | 1);
                    HeritageScreens.showUserActions(this.$user, this.$currentUser, this.$saving, this.$setEditable, composer, flags);
                    break;
                }
            default:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).intValue();
                    int flags = b1.s_2.G(this.$$changed | 1);
                    HeritageScreens.showUserActions(this.$user, this.$currentUser, this.$saving, this.$setEditable, composer, flags);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
