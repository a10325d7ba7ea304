package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.ContributionRepository;

/**
 * Request lists state backed by the contribution repository.
 */
public final class RequestViewModel extends ViewModel {

    public final ue.w0<ProjectTrackerUiState> uiState = ue.n0_2.b(new ProjectTrackerUiState());

    public final ue.j0_2 uiFlow;

    public final ContributionRepository repository;

    public kotlinx.coroutines.Job loadJob;

    public kotlinx.coroutines.Job saveJob;

    public String pendingId;

    /**
     * Every instance creates its own repository, and uiFlow wraps the uiState built above.
     */
    public RequestViewModel() {
        super();
        this.repository = new ContributionRepository();
        this.uiFlow = new ue.j0_2(this.uiState);
    }
}
