/*
 * Writes flow emissions into CertificateViewModel's _state as new RelationshipCertificateUiState
 * copies. The kind chosen at construction decides what each value is: kind 0 takes a Family, and
 * any other kind takes a member list. For a member list the collector first sorts the members by
 * full name. It then rebuilds both candidate lists through the view model's filterCandidates, one
 * from selection A with query A and one from selection B with query B, so the pickers follow the
 * newest members.
 */
package app.family;

import com.valtetro.app.core.model.Family;

import java.util.List;

import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import flow.StateFlowImpl;
import kotlin.Unit;

public final class FamilyStateCollector implements FlowCollector {
   /**
    * Set once at construction: 0 sends emissions to the family branch, and every other value sends
    * them to the member-list branch.
    */
   public final int kind;
   public final CertificateViewModel viewModel;

   public FamilyStateCollector(CertificateViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            Family family = (Family)value;
            StateFlowImpl state = this.viewModel._state;
            // The copy starts from the state value read on this line, so it builds on whatever the
            // last update wrote.
            state.updateState(null,
                  RelationshipCertificateUiState.copy((RelationshipCertificateUiState)state.getValue(), family, null, null, null, null, null, null, null, null, false, null,
                  null, 4094));
            return Unit.INSTANCE;
         }
         default: {
            List members = (List)value;
            // Sorting comes before filtering, so the stored members and both candidate lists
            // follow full-name order.
            List sortedMembers = CollectionUtils.sortedWith(new MemberNameComparator2(), members);
            StateFlowImpl state = this.viewModel._state;
            RelationshipCertificateUiState current = (RelationshipCertificateUiState)state.getValue();
            String fromId = ((RelationshipCertificateUiState)state.getValue()).getQueryA();
            // Side A's candidates are filtered from the sorted members with A's current selection
            // and query; side B below does the same with its own selection and query.
            List fromCandidates = this.viewModel.filterCandidates(((RelationshipCertificateUiState)state.getValue()).getSelectedA(), fromId, sortedMembers);
            String toId = ((RelationshipCertificateUiState)state.getValue()).getQueryB();
            // One update writes the sorted members and both candidate lists together, so observers
            // get all three in a single new state.
            state.updateState(null,
                  RelationshipCertificateUiState.copy(current, null, sortedMembers, null, null, null, null, fromCandidates,
                  this.viewModel.filterCandidates(((RelationshipCertificateUiState)state.getValue()).getSelectedB(), toId, sortedMembers), null, false, null, null, 3901));
            return Unit.INSTANCE;
         }
      }
   }
}
