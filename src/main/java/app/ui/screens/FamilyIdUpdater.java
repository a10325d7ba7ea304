/*
 * A suspend lambda that asks a MemberProfileViewModel to load a profile, using the captured user's
 * family id and the captured user id. invoke builds a fresh copy through create and runs its
 * invokeSuspend with Unit. That body finishes without suspending and returns Unit.
 */
package app.ui.screens;

import app.family.MemberProfileViewModel;
import com.valtetro.app.core.model.AppUser;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FamilyIdUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUser $this_onEffect;
    public final MemberProfileViewModel $this_onEffect$inlined;
    public final String $userId;
    public final /* synthetic */ int $r8$classId;

    public FamilyIdUpdater(MemberProfileViewModel memberProfileViewModel, AppUser appUser, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$this_onEffect$inlined = memberProfileViewModel;
        this.$this_onEffect = appUser;
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str2 = this.$userId;
        // create always gives selector 0 or 1: an instance with 0 stays 0, and any other value
        // becomes 1. The captured view model, user and id carry over with the new continuation.
        switch (this.$r8$classId) {
            case 0:
                return new FamilyIdUpdater(this.$this_onEffect$inlined, this.$this_onEffect, str2, continuation, 0);
            default:
                return new FamilyIdUpdater(this.$this_onEffect$inlined, this.$this_onEffect, str2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FamilyIdUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String familyId;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result object is passed to m6.g_2.Z before the load runs.
        m6.g_2.Z(obj);
        MemberProfileViewModel memberProfileViewModel = this.$this_onEffect$inlined;
        AppUser appUser = this.$this_onEffect;
        if (appUser != null) {
            familyId = appUser.getFamilyId();
        } else {
            familyId = null;
        }
        // A null user and a null family id both become the empty string, so loadProfile never
        // receives null as its first argument.
        if (familyId == null) {
            familyId = "";
        }
        memberProfileViewModel.loadProfile(familyId, this.$userId);
        return Unit.INSTANCE;
    }
}
