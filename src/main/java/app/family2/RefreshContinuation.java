/*
 * Suspension frame for MemberRepository.getSuperAdminSuccessionTime. It keeps just the resumed
 * value and the label, since that method takes no argument but the frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MemberRepository owner;

    public RefreshContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit of labelBits without touching its lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getSuperAdminSuccessionTime(this);
    }
}
