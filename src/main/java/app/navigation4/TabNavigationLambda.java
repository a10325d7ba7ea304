/*
 * Runs MainNavKt.navigateTo with a captured view model, user and four states when invoked. The
 * target route is fixed by variant: 0 goes to "home" and any other value goes to "tree".
 */
package app.navigation4;

import app.family.FamilyViewModel;

import androidx.compose.runtime.MutableState;

import com.valtetro.app.core.model.AppUser;

public final class TabNavigationLambda implements ge.a_2 {
    public final int variant;
    public final AppUser user;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final FamilyViewModel viewModel;

    /**
     * The same four states are passed in this order to navigateTo on every call, so callers must
     * supply them in navigateTo's order.
     */
    public TabNavigationLambda(FamilyViewModel familyViewModel, AppUser appUser, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.viewModel = familyViewModel;
        this.user = appUser;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.fourthState;
        switch (i) {
            case 0:
                MainNavKt.navigateTo(this.viewModel, this.user, this.firstState, this.secondState, this.thirdState, mutableState, "home");
                break;
            default:
                MainNavKt.navigateTo(this.viewModel, this.user, this.firstState, this.secondState, this.thirdState, mutableState, "tree");
                break;
        }
        return rd.a0_2.a;
    }
}
