package app.family2;

import com.valtetro.app.data.model.FamilyDocument;

/**
 * Resume point for FamilyDocumentRepository.deleteDocument; L$1 keeps the FamilyDocument across
 * suspension.
 */
public final class FamilyDocumentContinuation extends xd.c_2 {
    public Object L$0;
    public FamilyDocument L$1;
    public int label;
    public final FamilyDocumentRepository this$0;

    public FamilyDocumentContinuation(FamilyDocumentRepository familyDocumentRepository, xd.c_2 continuation) {
        super(continuation);
        this.this$0 = familyDocumentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // OR sets the top bit without clearing the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteDocument(null, this);
    }
}
