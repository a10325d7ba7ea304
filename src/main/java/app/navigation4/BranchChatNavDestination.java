/*
 * Renders one of two branch-chat screens from h, picked by kind. Kind 0 shows ChatBranchScreen for
 * the current user; kind 1 shows BranchDetailScreen for a BranchChat read from state. Which
 * constructor is called fixes kind, and the two MutableState fields hold different value types
 * depending on it. Callbacks are taken from composer.N() and rebuilt with composer.j0 only when
 * composer.h(navController) returns true or the value is the b1.m_2.a sentinel.
 */
package app.navigation4;

import app.family.AuthUiState;

import androidx.compose.runtime.MutableState;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.BranchChat;

import app.heritage.FamilyScreens;
import app.heritage.MemberComponentsKt;

import app.actions2.v1_2;

public final class BranchChatNavDestination implements ge.g_2 {
    public final int kind;
    /**
     * Despite its name, kind 0 casts the value read through this field to AuthUiState and uses its
     * user. Only kind 1 reads a BranchChat from it.
     */
    public final MutableState chatState;
    public final l5.z_2 navController;
    /**
     * In kind 0 this is passed into the v1_2 callback. In kind 1, userState.getValue() is cast to
     * AuthUiState, so the state must hold one there.
     */
    public final MutableState userState;

    /**
     * With (controller, state, state), kind is 0. For example, new BranchChatNavDestination(nav,
     * a, b) stores a in chatState and b in userState.
     */
    public BranchChatNavDestination(l5.z_2 navController, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.navController = navController;
        this.chatState = mutableState;
        this.userState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                b1.k0_2 composer = (b1.k0_2) obj3;
                // a must hold an AuthUiState here. Its user, possibly null, is passed straight to
                // ChatBranchScreen with no fallback branch.
                AppUser appUser = ((AuthUiState) r2.u_2.n(animatedContentScope, "$this$composable", navBackStackEntry, "it", this.chatState)).user;
                l5.z_2 navController = this.navController;
                boolean changed = composer.h(navController);
                Object rememberedValue = composer.N();
                b1.f_2 composerEmptyValue = b1.m_2.a;
                if (changed || rememberedValue == composerEmptyValue) {
                    l5.z_2 navController2 = this.navController;
                    rememberedValue = new PopBackStackAction(0, navController2, l5.z_2.class, "popBackStack", "popBackStack()Z", 8, 3);
                    composer.j0(rememberedValue);
                }
                ge.a_2 actionCallback = (ge.a_2) rememberedValue;
                l5.z_2 navController3 = this.navController;
                boolean changed2 = composer.h(navController3);
                Object rememberedValue2 = composer.N();
                if (changed2 || rememberedValue2 == composerEmptyValue) {
                    // v1_2 captures both navController and userState, but the guard tests only
                    // navController. A cached callback therefore keeps the userState it was built
                    // with.
                    rememberedValue2 = new v1_2(4, navController3, this.userState);
                    composer.j0(rememberedValue2);
                }
                MemberComponentsKt.ChatBranchScreen(appUser, actionCallback, (ge.c_2) rememberedValue2, null, composer, AppUser.$stable);
                break;
            default:
                androidx.compose.animation.AnimatedContentScope animatedContentScope2 = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                b1.k0_2 composer2 = (b1.k0_2) obj3;
                // In this branch a null BranchChat clears unit, and the final test then takes the
                // logo-header path.
                BranchChat branchChat = (BranchChat) r2.u_2.n(animatedContentScope2, "$this$composable", navBackStackEntry2, "it", this.chatState);
                kotlin.Unit unit = rd.a0_2.a;
                if (branchChat != null) {
                    composer2.Z(1551551782);
                    AppUser appUser2 = ((AuthUiState) this.userState.getValue()).user;
                    l5.z_2 navController4 = this.navController;
                    boolean changed3 = composer2.h(navController4);
                    Object rememberedValue3 = composer2.N();
                    if (changed3 || rememberedValue3 == b1.m_2.a) {
                        l5.z_2 navController5 = this.navController;
                        rememberedValue3 = new PopBackStackAction(0, navController5, l5.z_2.class, "popBackStack", "popBackStack()Z", 8, 4);
                        composer2.j0(rememberedValue3);
                    }
                    // The last argument is AppUser.$stable shifted left by 3, whereas
                    // ChatBranchScreen gets AppUser.$stable unshifted.
                    MemberComponentsKt.BranchDetailScreen(branchChat, appUser2, (ge.a_2) rememberedValue3, null, composer2, AppUser.$stable << 3);
                    composer2.p(false);
                } else {
                    composer2.Z(1551551781);
                    composer2.p(false);
                    unit = null;
                }
                // without a selected chat only the fallback header is shown
                if (unit == null) {
                    composer2.Z(-1473966269);
                    FamilyScreens.AppLogoHeader(0, composer2);
                } else {
                    composer2.Z(-1473971012);
                }
                composer2.p(false);
                break;
        }
        return rd.a0_2.a;
    }

    /**
     * With (state, controller, state), kind is 1. The argument order is what separates this
     * overload from the kind-0 one with the same parameter types.
     */
    public BranchChatNavDestination(MutableState mutableState, l5.z_2 navController, MutableState mutableState2) {
        this.kind = 1;
        this.chatState = mutableState;
        this.navController = navController;
        this.userState = mutableState2;
    }
}
