/*
 * Carries FamilyMembersViewModel.fetchPlanUsage across suspensions in two saved strings, a count
 * and the state int. invokeSuspend stores the resumed value in result, sets the top bit of state,
 * and calls fetchPlanUsage again with null and this object.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link FamilyMembersViewModel#fetchPlanUsage}. */
public final class ProfileLoadContinuation extends ContinuationImpl {

    public String savedFirst;

    public String savedSecond;

    public int savedCount;

    public Object result;

    public int state;

    public final FamilyMembersViewModel outer;

    public ProfileLoadContinuation(FamilyMembersViewModel familyMembersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = familyMembersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= 0x80000000;
        return FamilyMembersViewModel.fetchPlanUsage(this.outer, null, this);
    }
}
