/*
 * Renders one row of a lazy list, with variant choosing among six row kinds: blood requests,
 * branch nodes, event types, story types, project currencies and plain strings. h receives a
 * LazyItemScope, the row index, a b1.k0_2 and an int of flags. Every branch computes change bits
 * from the first two. Only when composer.Q returns true does it fetch items at the index, open a
 * group with Z, build or reuse its click actions through N and j0, draw the row and close the
 * group with p(false); otherwise it calls T. user and state carry whatever extra objects the
 * chosen variant casts them to.
 */
package app.ui.screens;

import app.family.AppStateViewModel;
import app.family.BranchNode;
import app.family.CreateProjectUiState;
import com.valtetro.app.core.model.StoryType;
import com.valtetro.app.data.model.ProjectCurrency;
import app.family.CreateEventUiState;
import app.family.EventType;
import app.family.EventsViewModel;
import app.family.FamilySelectViewModel;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.data.model.BloodRequest;
import app.heritage.TreeScreenComposablesKt;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ListItemContentRenderer implements ge.g_2 {
    /**
     * Selects the branch in h. Variants 0 to 4 each have a case, and any other value takes the
     * default string-row branch.
     */
    public final int variant;
    /**
     * Indexed by h's second argument; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Holds a different type per variant: AppUser in 0, MutableState in 1, EventsViewModel in 2,
     * the selected StoryType in 3, AppStateViewModel in 4 and a Function1 in the default branch.
     * Any other type fails its cast.
     */
    public final Object user;
    /**
     * Holds a different type per variant: FamilySelectViewModel in 0, Function1 in 1 and 3, a
     * State of CreateEventUiState in 2, a MutableState of CreateProjectUiState in 4 and a
     * Function1 in the default branch.
     */
    public final Object state;

    public ListItemContentRenderer(List list, Object obj, Object obj2, int i) {
        this.variant = i;
        this.items = list;
        this.user = obj;
        this.state = obj2;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.variant) {
            case 0: {
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                b1.k0_2 composer = (b1.k0_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                FamilySelectViewModel familySelectViewModel = (FamilySelectViewModel) renderer.state;
                // When the bits under mask 6 of the incoming flags are clear, 4 or 2 is or-ed in
                // depending on composer.f(lazyItemScope); otherwise the incoming flags are kept as
                // they are. The next test does the same for the index under mask 48, with 32 or 16
                // from composer.d.
                if ((iIntValue2 & 6) == 0) {
                    i = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composer.d(iIntValue) ? 32 : 16;
                }
                // Worked case: incoming flags 128 with f false and d false give i = 128|2|16 =
                // 146, so (i & 147) != 146 is false. Incoming 0 with f true and d false give 20,
                // and 20 & 147 is 16, so the test is true. The lowest bit of i is passed
                // separately as the first argument.
                if (composer.Q(i & 1, (i & 147) != 146)) {
                    // The index is read only after the Q check, so a row that takes the T branch
                    // never touches items.
                    BloodRequest bloodRequest = (BloodRequest) renderer.items.get(iIntValue);
                    composer.Z(-1402794272);
                    boolean zIsAdmin = ((AppUser) renderer.user).isAdmin();
                    boolean zH = composer.h(familySelectViewModel) | composer.f(bloodRequest);
                    Object objN = composer.N();
                    b1.f_2 composerEmptyValue = b1.m_2.a;
                    // A new BloodRequestStatusAction is built and stored with j0 only when h or f
                    // reports a change for the view model or the request, or when N returns the
                    // composerEmptyValue marker. Otherwise the object N returned is reused as the
                    // action.
                    if (zH || objN == composerEmptyValue) {
                        objN = new BloodRequestStatusAction(familySelectViewModel, bloodRequest, 0);
                        composer.j0(objN);
                    }
                    Function0 bloodRequestStatusAction = (Function0) objN;
                    boolean zH2 = composer.h(familySelectViewModel) | composer.f(bloodRequest);
                    Object objN2 = composer.N();
                    if (zH2 || objN2 == composerEmptyValue) {
                        // This action uses the same view model and request as the one above, but
                        // with variant 1. The two actions are passed to showRequestCard in that
                        // order, variant 0 first.
                        objN2 = new BloodRequestStatusAction(familySelectViewModel, bloodRequest, 1);
                        composer.j0(objN2);
                    }
                    BloodScreensKt.showRequestCard(bloodRequest, zIsAdmin, bloodRequestStatusAction, (Function0) objN2, composer, 0);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                b1.k0_2 composer2 = (b1.k0_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if (composer2.Q(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    // Variant 1 requires items to be an ArrayList of BranchNode, user a MutableState
                    // and state a Function1. Any other List type fails this cast.
                    BranchNode branchNode = (BranchNode) ((ArrayList) this.items).get(iIntValue3);
                    composer2.Z(-1385227882);
                    // isVisible is read on every call and passed to s.z_2.b, so the node's current
                    // flag is what gets used.
                    boolean z = branchNode.isVisible();
                    androidx.compose.animation.EnterTransition v0VarD = s.q0_2.d(null, 3).plus(s.q0_2.c(null, 15));
                    androidx.compose.animation.ExitTransition w0VarA = s.q0_2.e(null, 3).plus(s.q0_2.h(null, 15));
                    // The content object gets the node together with user as a MutableState and
                    // state as a Function1, keyed by -842310071 through l1.l_2.d.
                    l1.g_2 content = l1.l_2.d(-842310071, new AnimatedVisibilityContent(branchNode, (androidx.compose.runtime.MutableState) this.user, (Function1) this.state), composer2);
                    s.z_2.b(b0.ColumnScopes.a, z, null, v0VarD, w0VarA, null, content, composer2, 1600512, 18);
                    composer2.p(false);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
            case 2: {
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                b1.k0_2 composer3 = (b1.k0_2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                EventsViewModel eventsViewModel = (EventsViewModel) renderer.user;
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.f(lazyItemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.d(iIntValue5) ? 32 : 16;
                }
                if (composer3.Q(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    EventType eventType = (EventType) renderer.items.get(iIntValue5);
                    composer3.Z(1256937032);
                    // z2 is true only when this row's EventType is the one in the current
                    // CreateEventUiState; getValue is read on each call.
                    boolean z2 = eventType == ((CreateEventUiState) ((androidx.compose.runtime.State) renderer.state).getValue()).getEventType();
                    // The change test covers the view model and the item's ordinal. The
                    // AppContextHolder with code 8 is rebuilt when either reports a change or N
                    // returns the marker.
                    boolean zH3 = composer3.h(eventsViewModel) | composer3.d(eventType.ordinal());
                    Object objN3 = composer3.N();
                    if (zH3 || objN3 == b1.m_2.a) {
                        objN3 = new AppContextHolder(8, eventsViewModel, eventType);
                        composer3.j0(objN3);
                    }
                    ListItemRow.EventTypeOption(eventType, z2, (Function0) objN3, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                b1.k0_2 composer4 = (b1.k0_2) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                Function1 valueCallback = (Function1) renderer.state;
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.f(lazyItemScope4) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.d(iIntValue7) ? 32 : 16;
                }
                if (composer4.Q(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    StoryType storyType = (StoryType) renderer.items.get(iIntValue7);
                    composer4.Z(1697547653);
                    // user is compared by identity with the row's StoryType, an enum constant, so
                    // a null user matches only a null entry.
                    boolean z3 = ((StoryType) renderer.user) == storyType;
                    // A null entry is keyed as ordinal -1 instead of throwing. The change test
                    // here covers the callback held in state rather than a view model.
                    boolean zF = composer4.f(valueCallback) | composer4.d(storyType == null ? -1 : storyType.ordinal());
                    Object objN4 = composer4.N();
                    if (zF || objN4 == b1.m_2.a) {
                        objN4 = new AppContextHolder(14, valueCallback, storyType);
                        composer4.j0(objN4);
                    }
                    // z3 is passed first and the AppContextHolder with code 14 second. The third
                    // argument is built by l1.l_2.d from y0.v1_2(storyType, 7).
                    y0.y0_2.e(z3, (Function0) objN4, l1.l_2.d(-793298439, new y0.v1_2(storyType, 7), composer4), null, false, null, null, null, null, composer4, 384, 4088);
                    composer4.p(false);
                } else {
                    composer4.T();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                b1.k0_2 composer5 = (b1.k0_2) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                AppStateViewModel appStateViewModel = (AppStateViewModel) renderer.user;
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.f(lazyItemScope5) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer5.d(iIntValue9) ? 32 : 16;
                }
                if (composer5.Q(iIntValue10 & 1, (iIntValue10 & 147) != 146)) {
                    ProjectCurrency projectCurrency = (ProjectCurrency) renderer.items.get(iIntValue9);
                    composer5.Z(2074358788);
                    // z4 is true only when the currency in the MutableState's current
                    // CreateProjectUiState is this row's ProjectCurrency.
                    boolean z4 = ((CreateProjectUiState) ((androidx.compose.runtime.MutableState) renderer.state).getValue()).getCurrency() == projectCurrency;
                    // Unlike the StoryType branch, ordinal is called directly here, so items must
                    // hold no null currency.
                    boolean zH4 = composer5.h(appStateViewModel) | composer5.d(projectCurrency.ordinal());
                    Object objN5 = composer5.N();
                    if (zH4 || objN5 == b1.m_2.a) {
                        objN5 = new AppContextHolder(15, appStateViewModel, projectCurrency);
                        composer5.j0(objN5);
                    }
                    // Built like the StoryType row, with AppContextHolder code 15 and y0.v1_2 code
                    // 8 for this currency.
                    y0.y0_2.e(z4, (Function0) objN5, l1.l_2.d(891321524, new y0.v1_2(projectCurrency, 8), composer5), null, false, null, null, null, null, composer5, 384, 4088);
                    composer5.p(false);
                } else {
                    composer5.T();
                }
                return Unit.INSTANCE;
            }
            default:
                ListItemContentRenderer renderer = this;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                b1.k0_2 composer6 = (b1.k0_2) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                Function1 valueCallback2 = (Function1) renderer.state;
                // user and state are both Function1 here; each is paired with the row's string in
                // its own StringValueAction.
                Function1 valueCallback3 = (Function1) renderer.user;
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composer6.f(lazyItemScope6) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= composer6.d(iIntValue11) ? 32 : 16;
                }
                if (composer6.Q(iIntValue12 & 1, (iIntValue12 & 147) != 146)) {
                    String str = (String) renderer.items.get(iIntValue11);
                    composer6.Z(-178936106);
                    boolean zF2 = composer6.f(valueCallback3) | composer6.f(str);
                    Object objN6 = composer6.N();
                    b1.f_2 composerEmptyValue = b1.m_2.a;
                    if (zF2 || objN6 == composerEmptyValue) {
                        // StringValueAction 0 wraps the callback from user and goes to
                        // HistoryAction as its first action. StringValueAction 1 wraps the
                        // callback from state and goes second.
                        objN6 = new StringValueAction(0, valueCallback3, str);
                        composer6.j0(objN6);
                    }
                    Function0 stringValueAction = (Function0) objN6;
                    boolean zF3 = composer6.f(valueCallback2) | composer6.f(str);
                    Object objN7 = composer6.N();
                    if (zF3 || objN7 == composerEmptyValue) {
                        objN7 = new StringValueAction(1, valueCallback2, str);
                        composer6.j0(objN7);
                    }
                    TreeScreenComposablesKt.HistoryAction(str, stringValueAction, (Function0) objN7, composer6, 0);
                    // A divider in ThemeColors.dividerColor is drawn after each string row, inside
                    // the same group, so the last row also ends with one.
                    y0.d7.g(null, 0.0f, ThemeColors.dividerColor, composer6, 0, 3);
                    composer6.p(false);
                } else {
                    composer6.T();
                }
                return Unit.INSTANCE;
        }
    }
}
