/*
 * Suspension frame for ContributionRepository.createProject. It keeps a document reference and the
 * resumed value, and invokeSuspend re-enters createProject with a null first argument and this
 * frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.firestore.DocumentReference;

public final class ClearContinuation extends ContinuationImpl {
    public DocumentReference listener;
    public Object result;
    public int labelBits;
    public final ContributionRepository owner;

    public ClearContinuation(ContributionRepository contributionRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = contributionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; every lower bit of labelBits stays as it was.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createProject(null, this);
    }
}
