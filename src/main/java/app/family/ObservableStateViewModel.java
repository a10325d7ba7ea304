package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.FamilyRepository;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;
import flow.StateFlowKt;

/**
 * The initial UI state is ObservableUiState(0). The public state field is a read-only view over
 * _state.
 */
public final class ObservableStateViewModel extends ViewModel {
   public String currentId;
   public final FamilyRepository repository;
   public final StateFlowImpl _state;
   public final ReadonlyStateFlow state;

   public ObservableStateViewModel() {
      super();
      this.repository = new FamilyRepository(0);
      this._state = StateFlowKt.MutableStateFlow(new ObservableUiState(0));
      this.state = new ReadonlyStateFlow(this._state);
   }
}
