package app.family;

import androidx.lifecycle.ViewModel;
import app.family2.AuthRepository;

/**
 * Family lookup by code: holds the search state and the two text inputs and starts their collectors on creation.
 */
public final class MemberSearchViewModel2 extends ViewModel {

    public final AuthRepository repository;

    public final ue.w0 searchState;

    public final ue.j0_2 searchFlow;

    public final ue.w0 queryState;

    public final ue.w0 hintState;

    public MemberSearchViewModel2() {
        super();
        this.repository = new AuthRepository();
        this.searchState = ue.n0_2.b(new SignupWizardState());
        this.searchFlow = new ue.j0_2(this.searchState);
        // Both inputs start empty and must exist before the two collectors below are launched.
        this.queryState = ue.n0_2.b("");
        this.hintState = ue.n0_2.b("");
        // The collectors are started in the constructor, so they run from creation for the whole
        // life of the view model.
        re.d0_2.y(androidx.lifecycle.s0_2.g(this), null, new DelayedRefresh(this, null, 0), 3);
        re.d0_2.y(androidx.lifecycle.s0_2.g(this), null, new DelayedRefresh(this, null, 1), 3);
    }
}
