package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.MemberRepository;

/**
 * The initial UI state is an empty FamilyMapUiState. The public state field is a read-only view over
 * _state.
 */
public final class ObservableStateViewModel extends ViewModel {
   public String currentId;
   /** The running collection of the family map (FamilyMapActions' loadFamilyMap). */
   public kotlinx.coroutines.Job mapJob;
   public final MemberRepository repository;
   public final ue.w0 _state;
   public final ue.j0_2 state;

   public ObservableStateViewModel() {
      super();
      this.repository = new MemberRepository();
      this._state = ue.n0_2.b(new FamilyMapUiState());
      this.state = new ue.j0_2(this._state);
   }
}
