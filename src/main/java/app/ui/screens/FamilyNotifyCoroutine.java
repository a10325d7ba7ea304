/*
 * Runs a coroutine body that asks a FamilyTreeViewModel to load the family of an AppUser, in one
 * of three variants selected by tag. invoke builds a fresh instance through create, which keeps
 * the tag, view model and user, and runs invokeSuspend on it once with Unit, returning Unit. Tags
 * 0 and 1 come from the four-argument constructor and call loadFamily with the user's family id
 * directly; tag 2 comes from the three-argument constructor and skips the call when the user or
 * the family id is null. No branch returns the suspended marker.
 */
package app.ui.screens;

import com.valtetro.app.core.model.AppUser;
import app.family.FamilyTreeViewModel;

public final class FamilyNotifyCoroutine extends xd.i implements ge.e_2 {
    /**
     * Any value other than 0 or 1 takes the default branch everywhere, which behaves as tag 2.
     */
    public final int tag;
    public final FamilyTreeViewModel repository;
    public final AppUser user;

    public FamilyNotifyCoroutine(FamilyTreeViewModel heritageContributionViewModel, AppUser appUser, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.repository = heritageContributionViewModel;
        this.user = appUser;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Cases 0 and 1 rebuild with the same tag; the default goes through the three-argument
        // constructor, so a copy of any other tag becomes tag 2.
        switch (this.tag) {
            case 0:
                {
                    AppUser user2 = this.user;
                    return new FamilyNotifyCoroutine(this.repository, user2, continuation, 0);
                }
            case 1:
                {
                    AppUser user3 = this.user;
                    return new FamilyNotifyCoroutine(this.repository, user3, continuation, 1);
                }
            default:
                return new FamilyNotifyCoroutine(this.user, this.repository, continuation);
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
                    // The new instance gets the continuation and this one is not reused, so each
                    // invoke starts a separate run.
                    FamilyNotifyCoroutine create = (FamilyNotifyCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit = rd.a0_2.a;
                    create.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    FamilyNotifyCoroutine create2 = (FamilyNotifyCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit2 = rd.a0_2.a;
                    create2.invokeSuspend(unit2);
                    return unit2;
                }
            default:
                {
                    FamilyNotifyCoroutine create3 = (FamilyNotifyCoroutine) create(coroutineScope, continuation);
                    kotlin.Unit unit3 = rd.a0_2.a;
                    create3.invokeSuspend(unit3);
                    return unit3;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        kotlin.Unit unit = rd.a0_2.a;
        FamilyTreeViewModel repository = this.repository;
        AppUser user = this.user;
        switch (i) {
            case 0:
                {
                    Object suspended = wd.a_2.COROUTINE_SUSPENDED;
                    m6.g_2.Z(obj);
                    // The user must be non-null here, since getFamilyId is called on it without a
                    // check.
                    repository.loadFamily(user.getFamilyId());
                    return unit;
                }
            case 1:
                {
                    Object suspended2 = wd.a_2.COROUTINE_SUSPENDED;
                    m6.g_2.Z(obj);
                    repository.loadFamily(user.getFamilyId());
                    return unit;
                }
            default:
                {
                    Object suspended3 = wd.a_2.COROUTINE_SUSPENDED;
                    m6.g_2.Z(obj);
                    // A null user or a null family id ends the run with no load.
                    if (user != null) {
                        String familyId = user.getFamilyId();
                        if (familyId != null) {
                            repository.loadFamily(familyId);
                        }
                    }
                    return unit;
                }
        }
    }

    public FamilyNotifyCoroutine(AppUser appUser, FamilyTreeViewModel heritageContributionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tag = 2;
        this.user = appUser;
        this.repository = heritageContributionViewModel;
    }
}
