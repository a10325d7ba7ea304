/*
 * A coroutine body that asks a ProfileViewModel to load the profile for a user's family id. invoke
 * builds a fresh instance through create, carrying over the user and view model, then runs
 * invokeSuspend on it once with Unit. invokeSuspend never suspends: it rethrows a failed result
 * and calls loadProfile only when both the user and its family id are non-null. The two branches
 * do identical work; create keeps branch 0 and maps any other branch to 1.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.family.ProfileViewModel;
import kotlin.ResultKt;
import com.valtetro.app.core.model.AppUser;

public final class FamilyIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel familyEditor;
    public final AppUser user;
    public final int branch;

    /**
     * super(2, ...) gives the lambda two parameters, the scope and the continuation that invoke
     * receives.
     */
    public FamilyIdCoroutine(AppUser user, ProfileViewModel familyEditor, Continuation $completion, int i) {
        super(2, $completion);
        this.branch = i;
        this.user = user;
        this.familyEditor = familyEditor;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        switch (this.branch) {
            case 0:
                ProfileViewModel profileViewModel = this.familyEditor;
                Continuation created = new FamilyIdCoroutine(this.user, profileViewModel, $completion, 0);
                return created;
            default:
                ProfileViewModel profileViewModel2 = this.familyEditor;
                Continuation created2 = new FamilyIdCoroutine(this.user, profileViewModel2, $completion, 1);
                return created2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation $completion = (Continuation) obj2;
                // The body runs on the new instance from create, not on this one; whatever
                // invokeSuspend returns is dropped, and invoke returns Unit.
                FamilyIdCoroutine familyIdCoroutine = (FamilyIdCoroutine) create(scope, $completion);
                Unit unit = Unit.INSTANCE;
                familyIdCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope scope2 = (CoroutineScope) obj;
                Continuation $completion2 = (Continuation) obj2;
                FamilyIdCoroutine familyIdCoroutine2 = (FamilyIdCoroutine) create(scope2, $completion2);
                Unit unit2 = Unit.INSTANCE;
                familyIdCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.branch) {
            case 0:
                CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception when the body is resumed with a failure,
                // so loadProfile is not reached in that case.
                ResultKt.throwOnFailure($result);
                AppUser user = this.user;
                // A null user, or a user whose family id is null, ends the body without loading
                // anything.
                if (user != null) {
                    String familyId = user.getFamilyId();
                    if (familyId != null) {
                        this.familyEditor.loadProfile(familyId);
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons it2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                AppUser user2 = this.user;
                if (user2 != null) {
                    String familyId2 = user2.getFamilyId();
                    if (familyId2 != null) {
                        this.familyEditor.loadProfile(familyId2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
