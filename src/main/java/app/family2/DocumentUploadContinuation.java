/*
 * Suspension frame for FamilyDocumentRepository.uploadAndSave. It holds the owner id, path, title,
 * storage reference, upload task, document and a document reference across suspensions.
 * invokeSuspend re-enters uploadAndSave with four null arguments and this frame.
 */
package app.family2;

import com.valtetro.app.data.model.FamilyDocument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.firestore.DocumentReference;

public final class DocumentUploadContinuation extends ContinuationImpl {
    public DocumentReference listener;
    public Object result;
    /**
     * Here signedState plays the label role that the other frames give to labelBits.
     */
    public int signedState;
    public String ownerId;
    public String path;
    public String title;
    public com.google.firebase.storage.StorageReference storageRef;
    public com.google.firebase.storage.UploadTask uploadTask;
    public final FamilyDocumentRepository owner;
    public FamilyDocument document;

    public DocumentUploadContinuation(FamilyDocumentRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of signedState is switched on; its lower bits are preserved.
        this.signedState |= Integer.MIN_VALUE;
        return this.owner.uploadAndSave(null, null, null, null, this);
    }
}
