/*
 * Copies each emission from one of five flows into FamilyViewModel's membersState, with
 * $r8$classId choosing the branch: 0 takes the family, while 1, 2, 3 and the default branch each
 * take one list. Every branch reads the current HomeUiState and hands k a copy in which only its
 * own field changes. The five flows therefore share one state without overwriting each other's
 * fields.
 */
package app.family;

import com.valtetro.app.core.model.Family;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class FamilyStateUpdater implements FlowCollector {
    public final int $r8$classId;
    public final FamilyViewModel this$0;

    public FamilyStateUpdater(FamilyViewModel familyViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = familyViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                Family family = (Family) obj;
                ue.w0 mutableStateFlow = this.this$0.membersState;
                // In the mask each set bit keeps a field's current value. 30 is 11110 in binary,
                // so only bit 0 is clear and only the family is replaced. The masks 29, 27, 23 and
                // 15 below clear bits 1, 2, 3 and 4 in turn.
                mutableStateFlow.k(null, HomeUiState.copy$default((HomeUiState) mutableStateFlow.getValue(), family, null, null, null, null, 30));
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ue.w0 mutableStateFlow2 = this.this$0.membersState;
                mutableStateFlow2.k(null, HomeUiState.copy$default((HomeUiState) mutableStateFlow2.getValue(), null, list, null, null, null, 29));
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                ue.w0 mutableStateFlow3 = this.this$0.membersState;
                mutableStateFlow3.k(null, HomeUiState.copy$default((HomeUiState) mutableStateFlow3.getValue(), null, null, list2, null, null, 27));
                return Unit.INSTANCE;
            case 3:
                List list3 = (List) obj;
                ue.w0 mutableStateFlow4 = this.this$0.membersState;
                mutableStateFlow4.k(null, HomeUiState.copy$default((HomeUiState) mutableStateFlow4.getValue(), null, null, null, list3, null, 23));
                return Unit.INSTANCE;
            default:
                List list4 = (List) obj;
                ue.w0 mutableStateFlow5 = this.this$0.membersState;
                mutableStateFlow5.k(null, HomeUiState.copy$default((HomeUiState) mutableStateFlow5.getValue(), null, null, null, null, list4, 15));
                return Unit.INSTANCE;
        }
    }
}
