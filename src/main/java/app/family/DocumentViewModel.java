package app.family;

import app.family2.FamilyDocumentRepository;
import androidx.lifecycle.ViewModel;
import com.valtetro.app.data.model.DocumentType;
import com.valtetro.app.data.model.FamilyDocument;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Family document vault: holds the document list UI state and filters the shown documents by type.
 */
public final class DocumentViewModel extends ViewModel {

    public final ue.w0<DocumentVaultUiState> uiState = ue.n0_2.b(new DocumentVaultUiState());

    public final ue.w0<List<Object>> listState = ue.n0_2.b(EmptyList.INSTANCE);

    public final ue.w0<List<Object>> selectionState = ue.n0_2.b(EmptyList.INSTANCE);

    public final ue.j0_2 uiFlow = new ue.j0_2(uiState);

    public final ue.j0_2 listFlow = new ue.j0_2(listState);

    public final ue.j0_2 selectionFlow = new ue.j0_2(selectionState);

    public final FamilyDocumentRepository repository;

    public kotlinx.coroutines.Job loadJob;

    public kotlinx.coroutines.Job searchJob;

    public String selectedQuery;

    public DocumentViewModel() {
        super();
        this.repository = new FamilyDocumentRepository();
    }

    /** Sets the active type filter and shows only the documents of that type (all of them when the filter is null). */
    public final void filterByType(DocumentType documentType) {
        ue.w0 state = this.uiState;
        state.k(null, DocumentVaultUiState.copy((DocumentVaultUiState) state.getValue(), null, documentType, false, false, false, null, null, null, null, null, null, null, null, 262139));
        DocumentType documentType2 = ((DocumentVaultUiState) state.getValue()).getActiveFilter();
        List documents = ((DocumentVaultUiState) state.getValue()).getDocuments();
        DocumentVaultUiState current = (DocumentVaultUiState) state.getValue();
        // A null filter keeps every document. Otherwise only documents whose type is == the filter
        // are kept, in their original order.
        if (documentType2 != null) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = documents.iterator();
            while (iterator.hasNext()) {
                Object familyDoc = iterator.next();
                if (((FamilyDocument) familyDoc).getDocumentType() == documentType2) {
                    filtered.add(familyDoc);
                }
            }
            documents = filtered;
        }
        // current was read after the filter was stored. This copy therefore keeps the new filter
        // and replaces only the documents list.
        state.k(null, DocumentVaultUiState.copy(current, documents, null, false, false, false, null, null, null, null, null, null, null, null, 262141));
    }

    /**
     * The vault's next page, as the paged list's load-more button (ScreenLambda kind 8, which nothing builds) calls it.
     * The vault's documents come through its listeners (up to 50 a query) and nothing in the tree sets hasMore or
     * pages them, so there is no further page to load.
     */
    public final void loadMore() {
    }

    /** The vault state, as the upload action reads it. */
    public final ue.w0<DocumentVaultUiState> getState() {
        return this.uiState;
    }
}
