/*
 * Suspension frame for ContributionRepository.updateTotals. It carries one key string and the
 * resumed value, and each resume re-enters updateTotals with this frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int labelBits;
    public final ContributionRepository owner;

    public DeleteContinuation(ContributionRepository contributionRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = contributionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE marks the sign bit only; lower bits are left untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateTotals(null, this);
    }
}
