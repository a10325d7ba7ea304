/*
 * Suspension frame for MemberRepository.callFunction that keeps only the resumed value and the
 * label. Each resume calls callFunction again with two null arguments and this frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MemberRepository owner;

    public FetchContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits, leaving its lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.callFunction(null, null, this);
    }
}
