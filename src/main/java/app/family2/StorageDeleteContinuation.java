/*
 * Suspension frame for MemberRepository.uploadProfilePhoto that keeps a storage reference and the
 * resumed value. Resuming re-enters uploadProfilePhoto with three null arguments and this frame.
 */
package app.family2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageDeleteContinuation extends ContinuationImpl {
    public com.google.firebase.storage.StorageReference storageRef;
    public Object result;
    public int labelBits;
    public final MemberRepository owner;

    public StorageDeleteContinuation(MemberRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of labelBits carry over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadProfilePhoto(null, null, null, this);
    }
}
