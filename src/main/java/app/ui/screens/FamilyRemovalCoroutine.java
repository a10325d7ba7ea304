/*
 * Runs a coroutine body that asks a FamilyMembersViewModel to load the member record of an
 * AppUser, passing the user's family id and user id. The two constructors differ only in parameter
 * order, which fixes tag 0 or 1. create rebuilds an instance with the same tag, and invoke runs
 * invokeSuspend once on that new instance with Unit and returns Unit without suspending. Tag 0
 * calls loadMember unconditionally, while tag 1 skips it when the user is null.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;
import app.family.FamilyMembersViewModel;

public final class FamilyRemovalCoroutine extends xd.i implements ge.e_2 {
    public final int tag;
    public final FamilyMembersViewModel viewModel;
    public final AppUser user;

    public FamilyRemovalCoroutine(FamilyMembersViewModel familyMembersViewModel, AppUser appUser, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tag = 0;
        this.viewModel = familyMembersViewModel;
        this.user = appUser;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Case 0 uses the view-model-first constructor and the default uses the user-first one, so
        // the copy keeps the tag of the original.
        switch (this.tag) {
            case 0:
                return new FamilyRemovalCoroutine(this.viewModel, this.user, continuation);
            default:
                return new FamilyRemovalCoroutine(this.user, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    FamilyRemovalCoroutine create = (FamilyRemovalCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = rd.a0_2.a;
                    create.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    FamilyRemovalCoroutine create2 = (FamilyRemovalCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit2 = rd.a0_2.a;
                    create2.invokeSuspend(unit2);
                    return unit2;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        kotlin.Unit unit = rd.a0_2.a;
        FamilyMembersViewModel viewModel = this.viewModel;
        AppUser user = this.user;
        switch (i) {
            case 0:
                {
                    Object suspended = wd.a_2.COROUTINE_SUSPENDED;
                    m6.g_2.Z(obj);
                    // Tag 0 requires a non-null user, since both getters are called on it
                    // directly.
                    viewModel.loadMember(user.getFamilyId(), user.getUserId());
                    return unit;
                }
            default:
                {
                    Object suspended2 = wd.a_2.COROUTINE_SUSPENDED;
                    m6.g_2.Z(obj);
                    // Only the user is checked; the family id and user id are passed on as
                    // returned, null or not.
                    if (user != null) {
                        viewModel.loadMember(user.getFamilyId(), user.getUserId());
                    }
                    return unit;
                }
        }
    }

    public FamilyRemovalCoroutine(AppUser appUser, FamilyMembersViewModel familyMembersViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tag = 1;
        this.user = appUser;
        this.viewModel = familyMembersViewModel;
    }
}
