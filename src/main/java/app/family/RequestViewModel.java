package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.ContributionRepository;

/**
 * Request lists state backed by the contribution repository.
 */
public final class RequestViewModel extends ViewModel {

    public final ue.w0 uiState = ue.n0_2.b(new ProjectTrackerUiState(0));

    public final ue.j0_2 uiFlow;

    public final ContributionRepository repository;

    public re.y1_2 loadJob;

    public re.y1_2 saveJob;

    public String pendingId;

    /**
     * Every instance creates its own repository, and uiFlow wraps the uiState built above.
     */
    public RequestViewModel() {
        super();
        this.repository = new ContributionRepository(0);
        this.uiFlow = new ue.j0_2(this.uiState);
    }
}
