/*
 * Builds the screen content for one of several account destinations, picked once by the kind field
 * and rendered each time h runs. The h method casts its first three arguments to the animated
 * content scope, the back-stack entry and the b1.k0_2 composer. It reads an AuthUiState through
 * r2.u_2.n using userState and hands it to a FamilyScreens or MainNavKt composable along with
 * callbacks. Each callback wraps either authViewModel or navController. A callback is taken from
 * composer.N() and built anew only when composer.h returns true for its dependency or N() yields
 * the b1.m_2.a sentinel; the new value is then written back with composer.j0.
 */
package app.navigation4;

import app.family.AuthUiState;
import app.family.AuthViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

import com.valtetro.app.core.model.AppUser;

import app.ui.dispatch.o1_2;

import app.heritage.FamilyScreens;

/**
 * All three fields are final and set only by the constructors, so one instance always renders the
 * same destination with the same view model, controller and state holder.
 */
public final class AccountNavDestination implements ge.g_2 {
    /**
     * The three-argument constructor always stores 3 here, and 3 reaches the default branch of h.
     * The four-argument constructor stores its last parameter, and any value other than 0, 1 or 2
     * renders the same default branch.
     */
    public final int kind;
    /**
     * Must hold an AuthUiState. The default branch casts userState.getValue() straight to
     * AuthUiState, so any other content throws ClassCastException there. Every branch also casts
     * the value read through r2.u_2.n with this field to AuthUiState.
     */
    public final MutableState userState;
    /**
     * Every view-model binding in h is tied to this instance by method name and JVM descriptor:
     * login, sendPasswordReset, clearError, joinFamily, searchJoinableParents, createFamily,
     * logout and refreshCurrentUser.
     */
    public final AuthViewModel authViewModel;
    /**
     * Captured by every navigation callback: the popBackStack wrappers and the l5.l_2, UiState,
     * UserMissing and NavigateToRouteAction instances. It is also the argument given to composer.h
     * when deciding whether those callbacks are rebuilt.
     */
    public final l5.z_2 navController;

    /**
     * The parameters come in the order state, view model, controller, and kind is fixed at 3. For
     * example, new AccountNavDestination(state, vm, nav) renders the home scaffold, or the logo
     * header when the state has no user.
     */
    public AccountNavDestination(MutableState mutableState, AuthViewModel authViewModel, l5.z_2 navController) {
        this.kind = 3;
        this.userState = mutableState;
        this.authViewModel = authViewModel;
        this.navController = navController;
    }

    /**
     * Each branch ends with a single screen call, and h returns rd.a0_2.a whichever branch runs.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // kind selects the destination: 0 login, 1 join family, 2 create family, otherwise home
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                b1.k0_2 composer = (b1.k0_2) obj3;
                // r2.u_2.n receives both lambda receivers with their Kotlin parameter names, plus
                // userState. The cast result goes unchanged to LoginScreen as its first argument.
                AuthUiState authUiState = (AuthUiState) r2.u_2.n(animatedContentScope, "$this$composable", navBackStackEntry, "it", this.userState);
                AuthViewModel authViewModel = this.authViewModel;
                // Every callback block below follows this same sequence. First call composer.h on
                // the dependency, then composer.N(), then compare with the sentinel, and only on a
                // change or a sentinel build the binding and call composer.j0. When neither holds,
                // the object N() returned is reused as is.
                boolean changed = composer.h(authViewModel);
                Object rememberedValue = composer.N();
                // A value from composer.N() equal to this sentinel forces the binding to be built,
                // even when composer.h returned false.
                b1.f_2 composerEmptyValue = b1.m_2.a;
                if (changed || rememberedValue == composerEmptyValue) {
                    // Binds AuthViewModel.login. The descriptor
                    // (Ljava/lang/String;Ljava/lang/String;)V means two String parameters and a
                    // void return. Here, as in every binding with a descriptor in this file, the
                    // leading integer equals that parameter count: 2 for two Strings.
                    rememberedValue = new jf.i(2, authViewModel, AuthViewModel.class, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                    composer.j0(rememberedValue);
                }
                // The casts follow the leading integer of the binding throughout this file: 0 is
                // cast to ge.a_2, 1 to ge.c_2, 2 to ge.e_2, 5 to ge.h_2 and 6 to ge.i. A cast that
                // does not fit the built object throws ClassCastException.
                ge.e_2 suspendFunction2 = (ge.e_2) rememberedValue;
                AuthViewModel authViewModel2 = this.authViewModel;
                boolean changed2 = composer.h(authViewModel2);
                Object rememberedValue2 = composer.N();
                AuthViewModel authViewModel3 = this.authViewModel;
                if (changed2 || rememberedValue2 == composerEmptyValue) {
                    // Binds sendPasswordReset, which takes one String, so the leading integer is 1
                    // and the result is cast to ge.c_2.
                    rememberedValue2 = new o1_2(1, authViewModel3, AuthViewModel.class, "sendPasswordReset", "sendPasswordReset(Ljava/lang/String;)V", 0, 6);
                    composer.j0(rememberedValue2);
                }
                ge.c_2 valueCallback = (ge.c_2) rememberedValue2;
                l5.z_2 navController = this.navController;
                boolean changed3 = composer.h(navController);
                Object rememberedValue3 = composer.N();
                if (changed3 || rememberedValue3 == composerEmptyValue) {
                    // This back action is guarded by composer.h(navController), not by the view
                    // model. A new controller rebuilds it even when authViewModel is unchanged.
                    rememberedValue3 = new PopBackStackAction(0, navController, l5.z_2.class, "popBackStack", "popBackStack()Z", 8, 6);
                    composer.j0(rememberedValue3);
                }
                ge.a_2 actionCallback = (ge.a_2) rememberedValue3;
                AuthViewModel authViewModel4 = this.authViewModel;
                boolean changed4 = composer.h(authViewModel4);
                Object rememberedValue4 = composer.N();
                if (changed4 || rememberedValue4 == composerEmptyValue) {
                    // Binds clearError, which takes no arguments. The same binding is built in the
                    // join and create branches too, each with its own trailing integer.
                    rememberedValue4 = new o0.m_2(0, authViewModel4, AuthViewModel.class, "clearError", "clearError()V", 0, 5);
                    composer.j0(rememberedValue4);
                }
                // The arguments are positional: state, login, password reset, back, clear error,
                // then the composer and 8. Swapping two callbacks of the same cast type would
                // still compile but would wire the wrong action.
                FamilyScreens.LoginScreen(authUiState, suspendFunction2, valueCallback, actionCallback, (ge.a_2) rememberedValue4, composer, 8);
                break;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                b1.k0_2 composer2 = (b1.k0_2) obj3;
                // This branch reads the state the same way as the login branch. JoinFamilyScreen
                // gets five bindings and two l5.l_2 instances.
                AuthUiState authUiState2 = (AuthUiState) r2.u_2.n(animatedContentScope2, "$this$composable", navBackStackEntry2, "it", this.userState);
                AuthViewModel authViewModel5 = this.authViewModel;
                boolean changed5 = composer2.h(authViewModel5);
                Object rememberedValue5 = composer2.N();
                b1.f_2 composerEmptyValue2 = b1.m_2.a;
                if (changed5 || rememberedValue5 == composerEmptyValue2) {
                    AuthViewModel authViewModel6 = this.authViewModel;
                    // The joinFamily descriptor lists five Strings and a List, six parameters in
                    // all, which matches the leading 6. Unlike jf.i, this constructor puts the
                    // class before the receiver. Argument positions therefore differ between
                    // binding constructors, so check each one separately.
                    rememberedValue5 = new UserResult(6, 0, AuthViewModel.class, authViewModel6, "joinFamily", "joinFamily(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V");
                    composer2.j0(rememberedValue5);
                }
                ge.i matchOutcome = (ge.i) rememberedValue5;
                AuthViewModel authViewModel7 = this.authViewModel;
                boolean changed6 = composer2.h(authViewModel7);
                Object rememberedValue6 = composer2.N();
                if (changed6 || rememberedValue6 == composerEmptyValue2) {
                    // searchJoinableParents takes two Strings and is cast to ge.e_2, the same
                    // shape as login.
                    rememberedValue6 = new jf.i(2, authViewModel7, AuthViewModel.class, "searchJoinableParents", "searchJoinableParents(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);
                    composer2.j0(rememberedValue6);
                }
                ge.e_2 suspendFunction22 = (ge.e_2) rememberedValue6;
                l5.z_2 navController2 = this.navController;
                boolean changed7 = composer2.h(navController2);
                Object rememberedValue7 = composer2.N();
                if (changed7 || rememberedValue7 == composerEmptyValue2) {
                    rememberedValue7 = new PopBackStackAction(0, navController2, l5.z_2.class, "popBackStack", "popBackStack()Z", 8, 15);
                    composer2.j0(rememberedValue7);
                }
                ge.a_2 actionCallback2 = (ge.a_2) rememberedValue7;
                AuthViewModel authViewModel8 = this.authViewModel;
                boolean changed8 = composer2.h(authViewModel8);
                Object rememberedValue8 = composer2.N();
                if (changed8 || rememberedValue8 == composerEmptyValue2) {
                    rememberedValue8 = new o0.m_2(0, authViewModel8, AuthViewModel.class, "clearError", "clearError()V", 0, 6);
                    composer2.j0(rememberedValue8);
                }
                ge.a_2 actionCallback3 = (ge.a_2) rememberedValue8;
                l5.z_2 navController3 = this.navController;
                boolean changed9 = composer2.h(navController3);
                Object rememberedValue9 = composer2.N();
                if (changed9 || rememberedValue9 == composerEmptyValue2) {
                    // This l5.l_2 and the next differ only in their integers, 20 and 21. No other
                    // l5.l_2 in this file uses these values.
                    rememberedValue9 = new l5.l_2(navController3, 20);
                    composer2.j0(rememberedValue9);
                }
                ge.a_2 actionCallback4 = (ge.a_2) rememberedValue9;
                l5.z_2 navController4 = this.navController;
                boolean changed10 = composer2.h(navController4);
                Object rememberedValue10 = composer2.N();
                if (changed10 || rememberedValue10 == composerEmptyValue2) {
                    rememberedValue10 = new l5.l_2(navController4, 21);
                    composer2.j0(rememberedValue10);
                }
                // The null comes just before the composer, a slot the login and create calls do
                // not have. The two l5.l_2 callbacks fill the two ge.a_2 slots ahead of it.
                FamilyScreens.JoinFamilyScreen(authUiState2, matchOutcome, suspendFunction22, actionCallback2, actionCallback3, actionCallback4, (ge.a_2) rememberedValue10, null, composer2, 8);
                break;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                b1.k0_2 composer3 = (b1.k0_2) obj3;
                // Same state read again. CreateFamilyScreen gets one view-model form action and
                // four no-argument callbacks.
                AuthUiState authUiState3 = (AuthUiState) r2.u_2.n(animatedContentScope3, "$this$composable", navBackStackEntry3, "it", this.userState);
                AuthViewModel authViewModel9 = this.authViewModel;
                boolean changed11 = composer3.h(authViewModel9);
                Object rememberedValue11 = composer3.N();
                b1.f_2 composerEmptyValue3 = b1.m_2.a;
                if (changed11 || rememberedValue11 == composerEmptyValue3) {
                    AuthViewModel authViewModel10 = this.authViewModel;
                    // The createFamily descriptor lists four Strings and a List, five parameters,
                    // so the leading integer is 5 and the result is cast to ge.h_2 below.
                    rememberedValue11 = new AuthState(5, 0, AuthViewModel.class, authViewModel10, "createFamily", "createFamily(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V");
                    composer3.j0(rememberedValue11);
                }
                ge.h_2 function3Lambda = (ge.h_2) rememberedValue11;
                l5.z_2 navController5 = this.navController;
                boolean changed12 = composer3.h(navController5);
                Object rememberedValue12 = composer3.N();
                if (changed12 || rememberedValue12 == composerEmptyValue3) {
                    rememberedValue12 = new PopBackStackAction(0, navController5, l5.z_2.class, "popBackStack", "popBackStack()Z", 8, 22);
                    composer3.j0(rememberedValue12);
                }
                ge.a_2 actionCallback5 = (ge.a_2) rememberedValue12;
                AuthViewModel authViewModel11 = this.authViewModel;
                boolean changed13 = composer3.h(authViewModel11);
                Object rememberedValue13 = composer3.N();
                if (changed13 || rememberedValue13 == composerEmptyValue3) {
                    rememberedValue13 = new o0.m_2(0, authViewModel11, AuthViewModel.class, "clearError", "clearError()V", 0, 7);
                    composer3.j0(rememberedValue13);
                }
                ge.a_2 actionCallback6 = (ge.a_2) rememberedValue13;
                l5.z_2 navController6 = this.navController;
                boolean changed14 = composer3.h(navController6);
                Object rememberedValue14 = composer3.N();
                if (changed14 || rememberedValue14 == composerEmptyValue3) {
                    // Like the join branch, this one ends with two l5.l_2 instances, here with
                    // integers 18 and 19.
                    rememberedValue14 = new l5.l_2(navController6, 18);
                    composer3.j0(rememberedValue14);
                }
                ge.a_2 actionCallback7 = (ge.a_2) rememberedValue14;
                l5.z_2 navController7 = this.navController;
                boolean changed15 = composer3.h(navController7);
                Object rememberedValue15 = composer3.N();
                if (changed15 || rememberedValue15 == composerEmptyValue3) {
                    rememberedValue15 = new l5.l_2(navController7, 19);
                    composer3.j0(rememberedValue15);
                }
                // Positional order: state, create action, back, clear error, then the two l5.l_2
                // callbacks, the composer and 8. This call has no null slot.
                FamilyScreens.CreateFamilyScreen(authUiState3, function3Lambda, actionCallback5, actionCallback6, actionCallback7, (ge.a_2) rememberedValue15, composer3, 8);
                break;
            default:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                b1.k0_2 composer4 = (b1.k0_2) obj3;
                // Only the user field of the AuthUiState chooses between the scaffold and the
                // fallback. successMessage is read separately, and only when a user is present.
                AppUser appUser = ((AuthUiState) r2.u_2.n(animatedContentScope4, "$this$composable", navBackStackEntry4, "it", this.userState)).user;
                // Used as a flag, not as a value. It stays rd.a0_2.a when appUser is non-null and
                // is set to null in the else branch. The test after the if/else reads it to pick
                // between the two final Z keys.
                kotlin.Unit unit = rd.a0_2.a;
                if (appUser != null) {
                    // On each path, exactly one Z call with an integer key is followed by one
                    // p(false) before the if/else ends. The two branches use different keys.
                    composer4.Z(1638993762);
                    // Read straight from userState.getValue() rather than through r2.u_2.n, and
                    // passed as HomeScaffold's second argument.
                    String str = ((AuthUiState) this.userState.getValue()).successMessage;
                    AuthViewModel authViewModel12 = this.authViewModel;
                    boolean changed16 = composer4.h(authViewModel12);
                    Object rememberedValue16 = composer4.N();
                    b1.f_2 composerEmptyValue4 = b1.m_2.a;
                    if (changed16 || rememberedValue16 == composerEmptyValue4) {
                        // Binds logout with no arguments. Of the 29 callbacks passed to
                        // HomeScaffold, this and refreshCurrentUser are the only two guarded by
                        // the view model; all the others are guarded by navController.
                        rememberedValue16 = new o0.m_2(0, authViewModel12, AuthViewModel.class, "logout", "logout()V", 0, 9);
                        composer4.j0(rememberedValue16);
                    }
                    ge.a_2 actionCallback8 = (ge.a_2) rememberedValue16;
                    l5.z_2 navController8 = this.navController;
                    boolean changed17 = composer4.h(navController8);
                    Object rememberedValue17 = composer4.N();
                    if (changed17 || rememberedValue17 == composerEmptyValue4) {
                        // There are four UiState instances, with integers 15, 16, 0 and 1, each
                        // cast to ge.c_2. They fill HomeScaffold's four slots right after logout.
                        rememberedValue17 = new UiState(navController8, 15);
                        composer4.j0(rememberedValue17);
                    }
                    ge.c_2 valueCallback2 = (ge.c_2) rememberedValue17;
                    l5.z_2 navController9 = this.navController;
                    boolean changed18 = composer4.h(navController9);
                    Object rememberedValue18 = composer4.N();
                    if (changed18 || rememberedValue18 == composerEmptyValue4) {
                        rememberedValue18 = new UiState(navController9, 16);
                        composer4.j0(rememberedValue18);
                    }
                    ge.c_2 valueCallback3 = (ge.c_2) rememberedValue18;
                    l5.z_2 navController10 = this.navController;
                    boolean changed19 = composer4.h(navController10);
                    Object rememberedValue19 = composer4.N();
                    if (changed19 || rememberedValue19 == composerEmptyValue4) {
                        rememberedValue19 = new UiState(navController10, 0);
                        composer4.j0(rememberedValue19);
                    }
                    ge.c_2 valueCallback4 = (ge.c_2) rememberedValue19;
                    l5.z_2 navController11 = this.navController;
                    boolean changed20 = composer4.h(navController11);
                    Object rememberedValue20 = composer4.N();
                    if (changed20 || rememberedValue20 == composerEmptyValue4) {
                        rememberedValue20 = new UiState(navController11, 1);
                        composer4.j0(rememberedValue20);
                    }
                    ge.c_2 valueCallback5 = (ge.c_2) rememberedValue20;
                    l5.z_2 navController12 = this.navController;
                    boolean changed21 = composer4.h(navController12);
                    Object rememberedValue21 = composer4.N();
                    if (changed21 || rememberedValue21 == composerEmptyValue4) {
                        // Six l5.l_2 instances follow, with integers 2 to 7, each cast to ge.a_2.
                        // They fill the six slots after the UiState callbacks.
                        rememberedValue21 = new l5.l_2(navController12, 2);
                        composer4.j0(rememberedValue21);
                    }
                    ge.a_2 actionCallback9 = (ge.a_2) rememberedValue21;
                    l5.z_2 navController13 = this.navController;
                    boolean changed22 = composer4.h(navController13);
                    Object rememberedValue22 = composer4.N();
                    if (changed22 || rememberedValue22 == composerEmptyValue4) {
                        rememberedValue22 = new l5.l_2(navController13, 3);
                        composer4.j0(rememberedValue22);
                    }
                    ge.a_2 actionCallback10 = (ge.a_2) rememberedValue22;
                    l5.z_2 navController14 = this.navController;
                    boolean changed23 = composer4.h(navController14);
                    Object rememberedValue23 = composer4.N();
                    if (changed23 || rememberedValue23 == composerEmptyValue4) {
                        rememberedValue23 = new l5.l_2(navController14, 4);
                        composer4.j0(rememberedValue23);
                    }
                    ge.a_2 actionCallback11 = (ge.a_2) rememberedValue23;
                    l5.z_2 navController15 = this.navController;
                    boolean changed24 = composer4.h(navController15);
                    Object rememberedValue24 = composer4.N();
                    if (changed24 || rememberedValue24 == composerEmptyValue4) {
                        rememberedValue24 = new l5.l_2(navController15, 5);
                        composer4.j0(rememberedValue24);
                    }
                    ge.a_2 actionCallback12 = (ge.a_2) rememberedValue24;
                    l5.z_2 navController16 = this.navController;
                    boolean changed25 = composer4.h(navController16);
                    Object rememberedValue25 = composer4.N();
                    if (changed25 || rememberedValue25 == composerEmptyValue4) {
                        rememberedValue25 = new l5.l_2(navController16, 6);
                        composer4.j0(rememberedValue25);
                    }
                    ge.a_2 actionCallback13 = (ge.a_2) rememberedValue25;
                    l5.z_2 navController17 = this.navController;
                    boolean changed26 = composer4.h(navController17);
                    Object rememberedValue26 = composer4.N();
                    if (changed26 || rememberedValue26 == composerEmptyValue4) {
                        rememberedValue26 = new l5.l_2(navController17, 7);
                        composer4.j0(rememberedValue26);
                    }
                    ge.a_2 actionCallback14 = (ge.a_2) rememberedValue26;
                    l5.z_2 navController18 = this.navController;
                    boolean changed27 = composer4.h(navController18);
                    Object rememberedValue27 = composer4.N();
                    if (changed27 || rememberedValue27 == composerEmptyValue4) {
                        // A UserMissing instance with integer 4 is cast to ge.e_2. It sits between
                        // the 2–7 group and the 25–28 group of l5.l_2 callbacks.
                        rememberedValue27 = new UserMissing(navController18, 4);
                        composer4.j0(rememberedValue27);
                    }
                    ge.e_2 kFunctionCallable = (ge.e_2) rememberedValue27;
                    l5.z_2 navController19 = this.navController;
                    boolean changed28 = composer4.h(navController19);
                    Object rememberedValue28 = composer4.N();
                    if (changed28 || rememberedValue28 == composerEmptyValue4) {
                        // Four l5.l_2 instances follow, with integers 25 to 28. After them come
                        // UserMissing 5 and l5.l_2 29.
                        rememberedValue28 = new l5.l_2(navController19, 25);
                        composer4.j0(rememberedValue28);
                    }
                    ge.a_2 actionCallback15 = (ge.a_2) rememberedValue28;
                    l5.z_2 navController20 = this.navController;
                    boolean changed29 = composer4.h(navController20);
                    Object rememberedValue29 = composer4.N();
                    if (changed29 || rememberedValue29 == composerEmptyValue4) {
                        rememberedValue29 = new l5.l_2(navController20, 26);
                        composer4.j0(rememberedValue29);
                    }
                    ge.a_2 actionCallback16 = (ge.a_2) rememberedValue29;
                    l5.z_2 navController21 = this.navController;
                    boolean changed30 = composer4.h(navController21);
                    Object rememberedValue30 = composer4.N();
                    if (changed30 || rememberedValue30 == composerEmptyValue4) {
                        rememberedValue30 = new l5.l_2(navController21, 27);
                        composer4.j0(rememberedValue30);
                    }
                    ge.a_2 actionCallback17 = (ge.a_2) rememberedValue30;
                    l5.z_2 navController22 = this.navController;
                    boolean changed31 = composer4.h(navController22);
                    Object rememberedValue31 = composer4.N();
                    if (changed31 || rememberedValue31 == composerEmptyValue4) {
                        rememberedValue31 = new l5.l_2(navController22, 28);
                        composer4.j0(rememberedValue31);
                    }
                    ge.a_2 actionCallback18 = (ge.a_2) rememberedValue31;
                    l5.z_2 navController23 = this.navController;
                    boolean changed32 = composer4.h(navController23);
                    Object rememberedValue32 = composer4.N();
                    if (changed32 || rememberedValue32 == composerEmptyValue4) {
                        rememberedValue32 = new UserMissing(navController23, 5);
                        composer4.j0(rememberedValue32);
                    }
                    ge.e_2 kFunctionCallable2 = (ge.e_2) rememberedValue32;
                    l5.z_2 navController24 = this.navController;
                    boolean changed33 = composer4.h(navController24);
                    Object rememberedValue33 = composer4.N();
                    if (changed33 || rememberedValue33 == composerEmptyValue4) {
                        rememberedValue33 = new l5.l_2(navController24, 29);
                        composer4.j0(rememberedValue33);
                    }
                    ge.a_2 actionCallback19 = (ge.a_2) rememberedValue33;
                    l5.z_2 navController25 = this.navController;
                    boolean changed34 = composer4.h(navController25);
                    Object rememberedValue34 = composer4.N();
                    if (changed34 || rememberedValue34 == composerEmptyValue4) {
                        // Ten NavigateToRouteAction instances with kinds 0 to 9 in order. By that
                        // class's switch, they pass navController to l5.z_2.b with
                        // relationship_path, document_vault, project_tracker,
                        // relationship_certificate, member_safety, audit_log,
                        // notification_preferences, support, feedback and health_check
                        // respectively.
                        rememberedValue34 = new NavigateToRouteAction(navController25, 0);
                        composer4.j0(rememberedValue34);
                    }
                    ge.a_2 actionCallback20 = (ge.a_2) rememberedValue34;
                    l5.z_2 navController26 = this.navController;
                    boolean changed35 = composer4.h(navController26);
                    Object rememberedValue35 = composer4.N();
                    if (changed35 || rememberedValue35 == composerEmptyValue4) {
                        rememberedValue35 = new NavigateToRouteAction(navController26, 1);
                        composer4.j0(rememberedValue35);
                    }
                    ge.a_2 actionCallback21 = (ge.a_2) rememberedValue35;
                    l5.z_2 navController27 = this.navController;
                    boolean changed36 = composer4.h(navController27);
                    Object rememberedValue36 = composer4.N();
                    if (changed36 || rememberedValue36 == composerEmptyValue4) {
                        rememberedValue36 = new NavigateToRouteAction(navController27, 2);
                        composer4.j0(rememberedValue36);
                    }
                    ge.a_2 actionCallback22 = (ge.a_2) rememberedValue36;
                    l5.z_2 navController28 = this.navController;
                    boolean changed37 = composer4.h(navController28);
                    Object rememberedValue37 = composer4.N();
                    if (changed37 || rememberedValue37 == composerEmptyValue4) {
                        rememberedValue37 = new NavigateToRouteAction(navController28, 3);
                        composer4.j0(rememberedValue37);
                    }
                    ge.a_2 actionCallback23 = (ge.a_2) rememberedValue37;
                    l5.z_2 navController29 = this.navController;
                    boolean changed38 = composer4.h(navController29);
                    Object rememberedValue38 = composer4.N();
                    if (changed38 || rememberedValue38 == composerEmptyValue4) {
                        rememberedValue38 = new NavigateToRouteAction(navController29, 4);
                        composer4.j0(rememberedValue38);
                    }
                    ge.a_2 actionCallback24 = (ge.a_2) rememberedValue38;
                    l5.z_2 navController30 = this.navController;
                    boolean changed39 = composer4.h(navController30);
                    Object rememberedValue39 = composer4.N();
                    if (changed39 || rememberedValue39 == composerEmptyValue4) {
                        rememberedValue39 = new NavigateToRouteAction(navController30, 5);
                        composer4.j0(rememberedValue39);
                    }
                    ge.a_2 actionCallback25 = (ge.a_2) rememberedValue39;
                    l5.z_2 navController31 = this.navController;
                    boolean changed40 = composer4.h(navController31);
                    Object rememberedValue40 = composer4.N();
                    if (changed40 || rememberedValue40 == composerEmptyValue4) {
                        rememberedValue40 = new NavigateToRouteAction(navController31, 6);
                        composer4.j0(rememberedValue40);
                    }
                    ge.a_2 actionCallback26 = (ge.a_2) rememberedValue40;
                    l5.z_2 navController32 = this.navController;
                    boolean changed41 = composer4.h(navController32);
                    Object rememberedValue41 = composer4.N();
                    if (changed41 || rememberedValue41 == composerEmptyValue4) {
                        rememberedValue41 = new NavigateToRouteAction(navController32, 7);
                        composer4.j0(rememberedValue41);
                    }
                    ge.a_2 actionCallback27 = (ge.a_2) rememberedValue41;
                    l5.z_2 navController33 = this.navController;
                    boolean changed42 = composer4.h(navController33);
                    Object rememberedValue42 = composer4.N();
                    if (changed42 || rememberedValue42 == composerEmptyValue4) {
                        rememberedValue42 = new NavigateToRouteAction(navController33, 8);
                        composer4.j0(rememberedValue42);
                    }
                    ge.a_2 actionCallback28 = (ge.a_2) rememberedValue42;
                    l5.z_2 navController34 = this.navController;
                    boolean changed43 = composer4.h(navController34);
                    Object rememberedValue43 = composer4.N();
                    if (changed43 || rememberedValue43 == composerEmptyValue4) {
                        rememberedValue43 = new NavigateToRouteAction(navController34, 9);
                        composer4.j0(rememberedValue43);
                    }
                    ge.a_2 actionCallback29 = (ge.a_2) rememberedValue43;
                    AuthViewModel authViewModel13 = this.authViewModel;
                    boolean changed44 = composer4.h(authViewModel13);
                    Object rememberedValue44 = composer4.N();
                    if (changed44 || rememberedValue44 == composerEmptyValue4) {
                        // The last callback binds refreshCurrentUser with no arguments and is cast
                        // to ge.a_2 inline in the call below.
                        rememberedValue44 = new o0.m_2(0, authViewModel13, AuthViewModel.class, "refreshCurrentUser", "refreshCurrentUser()V", 0, 10);
                        composer4.j0(rememberedValue44);
                    }
                    // The call passes the user and message, then 29 callbacks, then null, the
                    // composer and AppUser.$stable. The callbacks are positional, so adding or
                    // moving one means changing its block and this argument list together.
                    MainNavKt.HomeScaffold(appUser, str, actionCallback8, valueCallback2, valueCallback3, valueCallback4, valueCallback5, actionCallback9, actionCallback10, actionCallback11, actionCallback12, actionCallback13, actionCallback14, kFunctionCallable, actionCallback15, actionCallback16, actionCallback17, actionCallback18, kFunctionCallable2, actionCallback19, actionCallback20, actionCallback21, actionCallback22, actionCallback23, actionCallback24, actionCallback25, actionCallback26, actionCallback27, actionCallback28, actionCallback29, (ge.a_2) rememberedValue44, null, composer4, AppUser.$stable);
                    composer4.p(false);
                } else {
                    // The else branch uses its own Z key and clears unit, which sends the final
                    // test to the logo-header path.
                    composer4.Z(1638993761);
                    unit = null;
                    composer4.p(false);
                }
                // without a signed-in user only the fallback header is shown
                if (unit == null) {
                    // The fallback path uses one key and the signed-in path another. The single
                    // p(false) after the if/else then follows whichever Z ran.
                    composer4.Z(1715531150);
                    FamilyScreens.AppLogoHeader(0, composer4);
                } else {
                    composer4.Z(1715438274);
                }
                composer4.p(false);
                break;
        }
        return rd.a0_2.a;
    }

    /**
     * Kind is taken from the last parameter, so 0, 1 and 2 give login, join and create. Any other
     * value acts like the three-argument constructor. For example, kind 1 renders
     * JoinFamilyScreen.
     */
    public AccountNavDestination(AuthViewModel authViewModel, l5.z_2 navController, MutableState mutableState, int i) {
        this.kind = i;
        this.authViewModel = authViewModel;
        this.navController = navController;
        this.userState = mutableState;
    }
}
