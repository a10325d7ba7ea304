package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.ContributionRepository;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.data.model.ProjectCurrency;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppStateViewModel extends ViewModel {
    public final ContributionRepository cache;
    public final ue.w0<CreateProjectUiState> stateFlow;
    public final ue.j0_2 readonlyState;

    /** The state and repository, under the names androidx.lifecycle.l0_2 kind 4 (the project create) reads. */
    public final ue.w0<CreateProjectUiState> formState;

    public final ContributionRepository repository;

    /**
     * The state starts from CreateProjectUiState(0); readonlyState wraps the same flow.
     */
    public AppStateViewModel() {
        this.cache = new ContributionRepository();
        this.stateFlow = ue.n0_2.b(new CreateProjectUiState());
        this.readonlyState = new ue.j0_2(this.stateFlow);
        this.formState = this.stateFlow;
        this.repository = this.cache;
    }

    /** The form state the new project screen reads. */
    @SuppressWarnings("unchecked")
    public ue.j0_2<CreateProjectUiState> getState() {
        return (ue.j0_2<CreateProjectUiState>) this.readonlyState;
    }

    /** The form's inputs are the first commit's StateUpdateRef modes 16-18 (title, description, target amount). */
    public void onTitle(String value) {
        new app.ui.screens.StateUpdateRef(1, this, AppStateViewModel.class, "onTitle", "onTitle(Ljava/lang/String;)V", 0, 16).invoke(value);
    }

    /** The new-project form (formState) under the name its currency chip (ClickActionRunner 15) sets. */
    public final ue.w0<CreateProjectUiState> get_fundState() {
        return this.formState;
    }

    public void onDescription(String value) {
        new app.ui.screens.StateUpdateRef(1, this, AppStateViewModel.class, "onDescription", "onDescription(Ljava/lang/String;)V", 0, 17).invoke(value);
    }

    public void onAmount(String value) {
        new app.ui.screens.StateUpdateRef(1, this, AppStateViewModel.class, "onAmount", "onAmount(Ljava/lang/String;)V", 0, 18).invoke(value);
    }

    public void onCurrency(ProjectCurrency currency) {
        ProjectTrackerActions.onProjectCurrency(this, currency);
    }

    /** Saves the form as a new project of [user]'s family, then runs onSuccess. */
    public void onCreate(AppUser user, Function0<Unit> onSuccess) {
        ProjectTrackerActions.createProject(this, user, onSuccess);
    }
}
