package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.ContributionRepository;

public final class AppStateViewModel extends ViewModel {
    public final ContributionRepository cache;
    public final ue.w0 stateFlow;
    public final ue.j0_2 readonlyState;

    /**
     * The state starts from CreateProjectUiState(0); readonlyState wraps the same flow.
     */
    public AppStateViewModel() {
        this.cache = new ContributionRepository();
        this.stateFlow = ue.n0_2.b(new CreateProjectUiState());
        this.readonlyState = new ue.j0_2(this.stateFlow);
    }
}
