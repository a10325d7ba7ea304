package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.ContributionRepository;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.data.model.FamilyProject;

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

    /** The family whose projects are loaded; a repeat load of it is ignored. */
    public String familyId;

    /** The selected project's contributions collector. */
    public kotlinx.coroutines.Job contributionsJob;

    public void loadProjects(String familyId) {
        ProjectTrackerActions.loadProjects(this, familyId);
    }

    public void selectProject(FamilyProject project) {
        ProjectTrackerActions.selectProject(this, project);
    }

    public void clearMessages() {
        ProjectTrackerActions.clearMessages(this);
    }

    public void showContributionForm() {
        ProjectTrackerActions.showContributionForm(this);
    }

    public void hideContributionForm() {
        ProjectTrackerActions.hideContributionForm(this);
    }

    public void updateContributorName(String name) {
        ProjectTrackerActions.updateContributorName(this, name);
    }

    public void updateContributionAmount(String amount) {
        ProjectTrackerActions.updateContributionAmount(this, amount);
    }

    public void updateContributionNote(String note) {
        ProjectTrackerActions.updateContributionNote(this, note);
    }

    /** Records the typed contribution to the selected project, by and for [user]. */
    public void submitContribution(AppUser user) {
        ProjectTrackerActions.submitContribution(this, user);
    }

    public void deleteContribution(String contributionId) {
        ProjectTrackerActions.deleteContribution(this, contributionId);
    }
}
