/*
 * Suspension frame for AuthRepository.getValidFamilyId, holding only the resumed value and the
 * label. Resuming calls getValidFamilyId with a null argument and this frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final AuthRepository owner;

    public ResetContinuation(AuthRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits; the lower bits stay the same.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getValidFamilyId(null, this);
    }
}
