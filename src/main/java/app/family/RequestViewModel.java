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

    /** The state, under the name RelationTask's project branches read. */
    public final ue.w0<ProjectTrackerUiState> _state = uiState;

    /** The state, under the name ClickActionRunner 16 (a project card's tap) writes. */
    public final ue.w0<ProjectTrackerUiState> _uiState = uiState;

    /** The state, under the name androidx.lifecycle.l0_2 kind 6 (the contribution save) reads. */
    public final ue.w0<ProjectTrackerUiState> contributionState = uiState;

    public final ContributionRepository repository;

    /** The repository, under the name RelationTask's mark-completed branch calls. */
    public final ContributionRepository familyRepository;

    public kotlinx.coroutines.Job loadJob;

    public kotlinx.coroutines.Job saveJob;

    public String pendingId;

    /**
     * Every instance creates its own repository, and uiFlow wraps the uiState built above.
     */
    public RequestViewModel() {
        super();
        this.repository = new ContributionRepository();
        this.familyRepository = this.repository;
        this.uiFlow = new ue.j0_2(this.uiState);
    }

    /** The family whose projects are loaded; a repeat load of it is ignored. */
    public String familyId;

    /** The family's project list collector (loadProjects); loadJob holds the open project's contributions collector. */
    public kotlinx.coroutines.Job projectsJob;

    public void loadProjects(String familyId) {
        ProjectTrackerActions.loadProjects(this, familyId);
    }

    /** The open project's contributions as they change, under the name ClickActionRunner 16 collects. */
    public kotlinx.coroutines.flow.Flow<java.util.List<com.valtetro.app.data.model.ProjectContribution>> watchProjectTransactions(String projectId) {
        return repository.observeContributions(projectId);
    }

    public void clearMessages() {
        ProjectTrackerActions.clearMessages(this);
    }

    public void showContributionForm() {
        new app.ui.screens.RelationTask(6, this).invoke();
    }

    public void hideContributionForm() {
        dismissContributionForm();
    }

    // The names the compiled tracker body (ProjectScreenLambda) binds; RelationTask 5-8 are their bodies.

    /** Closes the open project: back to the project list. */
    public void closeProject() {
        new app.ui.screens.RelationTask(5, this).invoke();
    }

    public void dismissContributionForm() {
        new app.ui.screens.RelationTask(7, this).invoke();
    }

    public void markCompleted() {
        new app.ui.screens.RelationTask(8, this).invoke();
    }

}
