/*
 * Resume frame for FamilyDocumentRepository.deleteDocument, keeping a FamilyDocument in L$1 while
 * the call is suspended.
 */
package app.family2;

import com.valtetro.app.data.model.FamilyDocument;

public final class FamilyDocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public FamilyDocument L$1;
    public int label;
    public final FamilyDocumentRepository this$0;

    public FamilyDocumentContinuation(FamilyDocumentRepository familyDocumentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = familyDocumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so what the call needs after resuming comes from this
        // frame's fields, not from its parameter.
        return this.this$0.deleteDocument(null, this);
    }
}
