/*
 * Routes emissions into FamilyMembersViewModel. The query kinds call the matching static search on
 * owner. The state kinds read uiState, build a new AdminUiState with AdminUiState.copy, and repeat
 * while state.i returns false. The default kind writes the state before running its searches,
 * because each search reads its query from the state just written.
 */
package app.family;

import com.valtetro.app.core.model.Family;
import com.valtetro.app.core.model.SuccessionRequest;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Collector of {@link FamilyMembersViewModel}'s flows: kinds 0 to 4 rerun one of the searches with a new query,
 * 5 to 7 store the family, the succession request or further members in the admin state, and the default kind
 * stores the sorted member list and reruns every search.
 */
public final class StateUpdateCollector implements FlowCollector {

    public final int kind;

    public final FamilyMembersViewModel owner;

    public StateUpdateCollector(FamilyMembersViewModel familyMembersViewModel, int kind) {
        this.kind = kind;
        this.owner = familyMembersViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                String query = (String) value;
                // Kinds 0 to 4 call searchUsers, filterMembers, searchFamilyTree,
                // searchUnlinkedMembers and searchMembers in that order. Each gets the emitted
                // string unchanged.
                FamilyMembersViewModel.searchUsers(owner, query);
                return Unit.INSTANCE;
            }
            case 1: {
                String query = (String) value;
                FamilyMembersViewModel.filterMembers(owner, query);
                return Unit.INSTANCE;
            }
            case 2: {
                String query = (String) value;
                FamilyMembersViewModel.searchFamilyTree(owner, query);
                return Unit.INSTANCE;
            }
            case 3: {
                String query = (String) value;
                FamilyMembersViewModel.searchUnlinkedMembers(owner, query);
                return Unit.INSTANCE;
            }
            case 4: {
                String query = (String) value;
                FamilyMembersViewModel.searchMembers(owner, query);
                return Unit.INSTANCE;
            }
            case 5: {
                // The family goes into the copy's second slot, with the int argument -268435458
                // before the trailing 1. The loop rereads the current value on each pass.
                Family family = (Family) value;
                ue.w0 state = owner.uiState;
                Object current;
                AdminUiState currentState;
                do {
                    current = state.getValue();
                    currentState = (AdminUiState) current;
                } while (!state.i(current,
                        AdminUiState.copy(currentState, family, 0, 0, 0, null, null, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        false, null, null, null, -268435458, 1)));
                return Unit.INSTANCE;
            }
            case 6: {
                // The request goes into the slot just before the two false values, with -134217729
                // as the int argument.
                SuccessionRequest request = (SuccessionRequest) value;
                ue.w0 state = owner.uiState;
                Object current;
                AdminUiState currentState;
                do {
                    current = state.getValue();
                    currentState = (AdminUiState) current;
                } while (!state.i(current,
                        AdminUiState.copy(currentState, null, 0, 0, 0, null, null, false, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, request, false,
                        false, null, null, null, -134217729, 1)));
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) value;
                ue.w0 state = owner.uiState;
                Object current;
                AdminUiState currentState;
                int size;
                int total;
                do {
                    current = state.getValue();
                    currentState = (AdminUiState) current;
                    // size and total are computed inside the loop because total depends on the
                    // current members. For example, 12 current members and 3 emitted give total 15
                    // and size 3, passed with the list itself.
                    size = list.size();
                    total = currentState.members.size() + list.size();
                } while (!state.i(current,
                        AdminUiState.copy(currentState, null, 0, total, size, list, null, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        false, null, null, null, -29, 1)));
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                // The emitted list passes through sd.l_2.G0 with MemberNameSortComparator. Its
                // size goes in the third slot, and the result fills two list slots.
                List sorted = sd.l_2.G0(new MemberNameSortComparator(), list);
                FamilyMembersViewModel owner = this.owner;
                ue.w0 state = owner.uiState;
                Object current;
                while (!state.i(current = state.getValue(),
                        AdminUiState.copy((AdminUiState) current, null, sorted.size(), 0, 0, null, null, false, false, null, sorted, sorted,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, false, null, null, null, -1539, 1))) {}
                // After the write, filterMembers, searchFamilyTree, searchUnlinkedMembers and
                // searchMembers run with the status, move, parent and delete queries read from the
                // new state. searchUsers is not called here.
                FamilyMembersViewModel.filterMembers(owner, ((AdminUiState) state.getValue()).statusSearchQuery);
                FamilyMembersViewModel.searchFamilyTree(owner, ((AdminUiState) state.getValue()).moveSearchQuery);
                FamilyMembersViewModel.searchUnlinkedMembers(owner, ((AdminUiState) state.getValue()).parentSearchQuery);
                FamilyMembersViewModel.searchMembers(owner, ((AdminUiState) state.getValue()).deleteSearchQuery);
                return Unit.INSTANCE;
            }
        }
    }
}
