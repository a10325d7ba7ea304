/*
 * Hands a (id, name) pair from the current user to a two-argument callback when invoked. Variants
 * 0 and 1 behave the same: they send the member id and full name, and skip the call when the
 * member id is null. Variant 2 always sends the user id with the full name.
 */
package app.navigation4;

import com.valtetro.app.core.model.AppUser;

public final class MemberSelectLambda implements ge.a_2 {
    public final int variant;
    public final AppUser $currentUser;
    public final ge.e_2 $onSelected;

    /**
     * The caller picks the variant; any value other than 0 or 1 acts as variant 2.
     */
    public MemberSelectLambda(AppUser appUser, ge.e_2 function2, int i) {
        this.variant = i;
        this.$currentUser = appUser;
        this.$onSelected = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppUser appUser = this.$currentUser;
                String memberId = appUser.getMemberId();
                // With no member id the callback is not called at all, so the caller sees nothing
                // happen instead of getting a null id.
                if (memberId != null) {
                    String fullName = appUser.getFullName();
                    this.$onSelected.invoke(memberId, fullName);
                }
                return rd.a0_2.a;
            case 1:
                AppUser appUser2 = this.$currentUser;
                String memberId2 = appUser2.getMemberId();
                if (memberId2 != null) {
                    String fullName2 = appUser2.getFullName();
                    this.$onSelected.invoke(memberId2, fullName2);
                }
                return rd.a0_2.a;
            default:
                AppUser appUser3 = this.$currentUser;
                // No null check here, so whatever getUserId returns is passed on as it is.
                String userId = appUser3.getUserId();
                String fullName3 = appUser3.getFullName();
                this.$onSelected.invoke(userId, fullName3);
                return rd.a0_2.a;
        }
    }

    public MemberSelectLambda(ge.e_2 function2, AppUser appUser) {
        this.variant = 2;
        this.$onSelected = function2;
        this.$currentUser = appUser;
    }

    /** As MemberTabsContent builds it: the callback a Kotlin (String, String) -> Unit. */
    public MemberSelectLambda(AppUser appUser, kotlin.jvm.functions.Function2 function2, int i) {
        // Adapts the Kotlin Function2 through a method reference to its invoke, so each selection
        // is sent to that function; the variant is passed through unchanged.
        this(appUser, (ge.e_2) function2::invoke, i);
    }
}
