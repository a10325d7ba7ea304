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

/**
 * Renders one list row per index. Kind 0 treats items as FamilyEvent rows and kind 1 treats them
 * as Member rows. The constructor used fixes both kind and the runtime type of state.
 */
public final class EventOrMemberListContent implements ge.g_2 {
    public final int kind;
    public final List items;
    public final boolean selected;
    public final AppUser currentUser;
    public final Function1 onSelect;
    public final Object state;

    public EventOrMemberListContent(List list, boolean z, AppUser appUser, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.items = list;
        this.selected = z;
        this.currentUser = appUser;
        this.onSelect = function1;
        this.state = mutableState;
    }

    /**
     * The argument order differs from the event constructor: the callback comes before the view
     * model, and the user comes last.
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
                // Kind 0 (a family event's card, EventsUiKt.eventCard, in no file) waits in
                // EventOrMemberListContentBranches.java.
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                b1.k0_2 composer = (b1.k0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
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
                    // The secondary action is rebuilt whenever the check on the view model, the
                    // member or the current user reports true.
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
