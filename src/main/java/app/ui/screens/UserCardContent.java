/*
 * Renders one row of a lazy list of users. h receives the item scope, the row index, a b1.k0_2
 * composer and incoming change flags, then draws FamilyScreens.MemberAlertCard for the AppUser at
 * that index, along with the viewing user, the current family id and both callbacks. When
 * composer.Q returns false, composer.T is called instead of drawing.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;
import app.heritage.FamilyScreens;
import java.util.List;

public final class UserCardContent implements ge.g_2 {
    public final List $users;
    public final AppUser $user;
    public final long $currentFamilyId;
    public final ge.e_2 $onMemberAction;
    public final ge.c_2 $onMemberSelected;

    public UserCardContent(List list, AppUser appUser, long j, ge.e_2 onMemberAction, ge.c_2 onMemberSelected) {
        this.$users = list;
        this.$user = appUser;
        this.$currentFamilyId = j;
        this.$onMemberAction = onMemberAction;
        this.$onMemberSelected = onMemberSelected;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        b1.k0_2 composer = (b1.k0_2) obj3;
        int i2 = ((Number) obj4).intValue();
        // Change flags: bits 1-2 track the item scope, bits 4-5 the index.
        int flags;
        if ((i2 & 6) == 0) {
            flags = (composer.f(lazyItemScope) ? 4 : 2) | i2;
        } else {
            flags = i2;
        }
        if ((i2 & 48) == 0) {
            flags |= composer.d(i) ? 32 : 16;
        }
        // With incoming flags 0 and both checks false, flags become 2 and then 18; 18 & 147 is 18,
        // not 146, so Q's second argument is true.
        if (composer.Q(flags & 1, (flags & 147) != 146)) {
            // The index must be below the list size, or List.get throws.
            AppUser member = (AppUser) this.$users.get(i);
            composer.Z(-2020694449);
            int stable = AppUser.$stable;
            FamilyScreens.MemberAlertCard(member, this.$user, this.$currentFamilyId, this.$onMemberAction, this.$onMemberSelected, composer, stable | stable << 3);
            composer.p(false);
        } else {
            composer.T();
        }
        return rd.a0_2.a;
    }
}
