/*
 * Suspension frame for ContributionRepository.addContribution, carrying a key and the resumed
 * value. Resuming calls addContribution again with two null arguments and this frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int labelBits;
    public final ContributionRepository owner;

    public LoadContinuation(ContributionRepository contributionRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = contributionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps every other bit of labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.addContribution(null, null, this);
    }
}
