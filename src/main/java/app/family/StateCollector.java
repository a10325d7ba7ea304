/*
 * Feeds FamilyTreeViewModel's _state from two flows: kind 0 stores an emitted list in the
 * TreeUiState, and any other kind stores an emitted Member. Each emission copies the current state
 * with only that value given and writes the copy through updateState.
 */
package app.family;

import com.valtetro.app.core.model.Member;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import flow.StateFlowImpl;
import kotlin.Unit;

public final class StateCollector implements FlowCollector {
   public final int kind;
   public final FamilyTreeViewModel viewModel;

   public StateCollector(FamilyTreeViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            List list = (List)value;
            StateFlowImpl state = this.viewModel._state;
            // The list goes into the first data slot of copy, and the member branch below fills
            // the second slot.
            state.updateState(null, TreeUiState.copy((TreeUiState)state.getValue(), list, null, null, 6));
            return Unit.INSTANCE;
         }
         default: {
            Member member = (Member)value;
            StateFlowImpl state = this.viewModel._state;
            state.updateState(null, TreeUiState.copy((TreeUiState)state.getValue(), null, member, null, 5));
            return Unit.INSTANCE;
         }
      }
   }
}
