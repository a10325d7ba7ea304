/*
 * Suspension frame for BloodRequestRepository.findCompatibleDonors, keeping one list and the
 * resumed value. Resuming re-enters findCompatibleDonors with two null arguments and this frame.
 */
package app.family2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int labelBits;
    public final BloodRequestRepository owner;

    public ListLoadContinuation(BloodRequestRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of labelBits changes; the lower bits carry over unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.findCompatibleDonors(null, null, this);
    }
}
