/*
 * Builds the item at a given index of a Compose lazy list in one of two modes, fixed by which
 * constructor was used: kind 0 shows a FamilyEvent through EventsUiKt.eventCard, and kind 1 shows
 * a Member through MemberComponentsKt.ExpandableMemberCard. The item is taken from items by index,
 * and onSelect is wrapped into a click lambda for that item. The state field holds a MutableState
 * in kind 0 and a MemberProfileViewModel in kind 1, and h casts it to match, so the constructor
 * and the branch must agree.
 */
package app.ui.screens;

import app.family.MemberProfileViewModel;
import app.heritage.MemberComponentsKt;
import app.navigation4.MemberClickLambda;
import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.FamilyEvent;
import com.valtetro.app.core.model.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EventOrMemberListContent implements ge.g_2 {
    public final int kind;
    public final List items;
    public final boolean selected;
    public final AppUser currentUser;
    public final Function1 onSelect;
    public final Object state;

    /**
     * Kind 0 constructor: items must hold FamilyEvent values, and state keeps the MutableState
     * that is later given to ClickActionRunner.
     */
    public EventOrMemberListContent(List list, boolean z, AppUser appUser, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.items = list;
        this.selected = z;
        this.currentUser = appUser;
        this.onSelect = function1;
        this.state = mutableState;
    }

    /**
     * Kind 1 constructor: items must hold Member values, and state keeps the view model that is
     * later passed to MemberUserLambda.
     */
    public EventOrMemberListContent(List list, boolean z, Function1 function1, MemberProfileViewModel memberProfileViewModel, AppUser appUser) {
        this.kind = 1;
        this.items = list;
        this.selected = z;
        this.onSelect = function1;
        this.state = memberProfileViewModel;
        this.currentUser = appUser;
    }

    @Override
    public final Object h(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                b1.k0_2 composer = (b1.k0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compose change flags for the item scope and index parameters
                int dirty;
                // When bits 6 of changed are clear, dirty takes 4 or 2 from composer.f(itemScope);
                // when bits 48 are clear, it likewise adds 32 or 16 from composer.d(index).
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // The body runs only when composer.Q returns true, and the second argument is
                // false exactly when dirty & 147 equals 146. Example: changed 128 with both checks
                // false gives 128|2|16 = 146, so false is passed; changed 0 gives 18, so true is
                // passed.
                if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
                    FamilyEvent event = (FamilyEvent) this.items.get(index);
                    composer.Z(1631681604);
                    AppUser user = this.currentUser;
                    // A null currentUser counts as not admin.
                    boolean isAdmin = user != null && user.isAdmin();
                    ValueHolder.unused();
                    Function1 onSelect = this.onSelect;
                    boolean invalid = composer.f(onSelect) | composer.f(event);
                    Object rememberedValue = composer.N();
                    b1.f_2 empty = b1.m_2.a;
                    // A fresh EventIdActionLambda is built and passed to composer.j0 only when
                    // onSelect or event reports a change, or when composer.N() returned b1.m_2.a;
                    // otherwise the object from composer.N() is reused.
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new EventIdActionLambda(onSelect, event, 0);
                        composer.j0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    boolean eventChanged = composer.f(event);
                    Object rememberedValue2 = composer.N();
                    if (eventChanged || rememberedValue2 == empty) {
                        // The cast holds only in kind 0, where the first constructor stored a
                        // MutableState.
                        rememberedValue2 = new ClickActionRunner(10, event, (androidx.compose.runtime.MutableState) this.state);
                        composer.j0(rememberedValue2);
                    }
                    Function0 secondaryAction = (Function0) rememberedValue2;
                    EventsUiKt.eventCard(event, this.selected, isAdmin, onClick, secondaryAction, composer, 0);
                    composer.p(false);
                } else {
                    // When composer.Q returns false, no item is built and composer.T() is called
                    // instead.
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                b1.k0_2 composer = (b1.k0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The kind 1 constructor accepts only a MemberProfileViewModel for this field, so
                // this cast matches what it stored.
                MemberProfileViewModel memberProfileViewModel = (MemberProfileViewModel) this.state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
                    Member member = (Member) this.items.get(index);
                    composer.Z(801607374);
                    Function1 onSelect = this.onSelect;
                    boolean invalid = composer.f(onSelect) | composer.h(member);
                    Object rememberedValue = composer.N();
                    b1.f_2 empty = b1.m_2.a;
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new MemberClickLambda(onSelect, member, 3);
                        composer.j0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // MemberUserLambda is rebuilt when the view model, the member or currentUser
                    // reports a change through composer.h, or when composer.N() gives b1.m_2.a.
                    boolean memberChanged = composer.h(memberProfileViewModel) | composer.h(member);
                    AppUser appUser = this.currentUser;
                    boolean invalid2 = memberChanged | composer.h(appUser);
                    Object rememberedValue2 = composer.N();
                    if (invalid2 || rememberedValue2 == empty) {
                        rememberedValue2 = new MemberUserLambda(memberProfileViewModel, member, appUser);
                        composer.j0(rememberedValue2);
                    }
                    Function0 secondaryAction = (Function0) rememberedValue2;
                    int stable = Member.$stable;
                    MemberComponentsKt.ExpandableMemberCard(member, this.selected, onClick, secondaryAction, composer, stable);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
