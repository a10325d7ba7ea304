package app.family;

import com.valtetro.app.core.model.Family;

import java.util.List;

import app.collections.CollectionUtils;
import coroutines.Continuation;
import flow.FlowCollector;
import flow.StateFlowImpl;
import stdlib.Unit;

public final class FamilyStateCollector implements FlowCollector {
   public final int kind;
   public final FamilyMapViewModel viewModel;

   public FamilyStateCollector(FamilyMapViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            // Kind 0 stores the emitted Family in a copy of the map state.
            Family family = (Family)value;
            StateFlowImpl state = this.viewModel._state;
            state.updateState(null,
                  FamilyMapUiState.copy((FamilyMapUiState)state.getValue(), family, null, null, null, null, null, null, null, null, false, null,
                  null, 4094));
            return Unit.INSTANCE;
         }
         default: {
            List members = (List)value;
            // Members are sorted by full name, so the stored list and both candidate lists follow
            // name order.
            List sortedMembers = CollectionUtils.sortedWith(new MemberNameComparator2(), members);
            StateFlowImpl state = this.viewModel._state;
            FamilyMapUiState current = (FamilyMapUiState)state.getValue();
            String fromId = ((FamilyMapUiState)state.getValue()).fromMemberId;
            // Both candidate lists are rebuilt against the new member list, keeping the from and
            // to ids chosen now.
            List fromCandidates = FamilyMapViewModel.filterCandidates(((FamilyMapUiState)state.getValue()).fromCandidates, fromId, sortedMembers);
            String toId = ((FamilyMapUiState)state.getValue()).toMemberId;
            state.updateState(null,
                  FamilyMapUiState.copy(current, null, sortedMembers, null, null, null, null, fromCandidates,
                  FamilyMapViewModel.filterCandidates(((FamilyMapUiState)state.getValue()).toCandidates, toId, sortedMembers), null, false, null, null, 3901));
            return Unit.INSTANCE;
         }
      }
   }
}
