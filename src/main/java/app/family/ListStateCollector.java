/*
 * Feeds two list flows into DocumentViewModel. With $r8$classId 0 the list goes into listState,
 * and with any other value into selectionState. Both branches then build a copy of uiState with
 * one field changed and hand it to k.
 */
package app.family;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ListStateCollector implements FlowCollector {
    public final int $r8$classId;
    public final DocumentViewModel this$0;

    public ListStateCollector(DocumentViewModel documentViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = documentViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                DocumentViewModel documentViewModel = this.this$0;
                documentViewModel.listState.setItems(list);
                ue.w0 mutableStateFlow = documentViewModel.uiState;
                // Mask 262135 is 2^18 − 1 minus 8, so only bit 3 is clear. Only the fourth field
                // is replaced, with false, and every other field keeps its current value.
                mutableStateFlow.k(null, DocumentVaultUiState.copy$default((DocumentVaultUiState) mutableStateFlow.getValue(), null, null, false, false, false, null, null, null, null, null, null, null, null, 262135));
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                DocumentViewModel documentViewModel2 = this.this$0;
                documentViewModel2.selectionState.setItems(list2);
                ue.w0 mutableStateFlow2 = documentViewModel2.uiState;
                mutableStateFlow2.k(null, DocumentVaultUiState.copy$default((DocumentVaultUiState) mutableStateFlow2.getValue(), null, null, false, false, false, null, null, null, null, null, null, null, null, 262135));
                return Unit.INSTANCE;
        }
    }
}
