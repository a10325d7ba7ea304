package app.ui.screens;

import com.valtetro.app.core.model.AppUser;
import com.valtetro.app.core.model.FamilyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EventOrMemberListContent's kind 0 (a family event's card), split off when its kind 1 (the member
 * profile's spouse cards) joined the build: it waits for EventsUiKt.eventCard and ValueHolder (in no file).
 */
final class EventOrMemberListContentBranches {
    private EventOrMemberListContentBranches() {
    }

    static Object eventRow(EventOrMemberListContent self, Object scope, Object indexArg, Object composerArg, Object changedArg) {
            d0.d_2 itemScope = (d0.d_2) scope;
            int index = ((Number) indexArg).intValue();
            b1.k0_2 composer = (b1.k0_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Compose change flags for the item scope and index parameters
            int dirty;
            // Bits in mask 6 describe the scope and bits in mask 48 describe the index. When
            // unset, they are filled from composer checks as 4 or 2 and as 32 or 16. With
            // changed at 0 and both checks false, dirty is 2 | 16 = 18.
            if ((changed & 6) == 0) {
                dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.d(index) ? 32 : 16;
            }
            // The second argument is false only when the bits under mask 147 equal 146. For
            // dirty 18 they equal 18, so the row body runs.
            if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
                FamilyEvent event = (FamilyEvent) self.items.get(index);
                // Each Z call here is closed by p(false) before the branch returns.
                composer.Z(1631681604);
                AppUser user = self.currentUser;
                // A missing current user counts as not an admin.
                boolean isAdmin = user != null && user.isAdmin();
                ValueHolder.unused();
                Function1 onSelect = self.onSelect;
                boolean invalid = composer.f(onSelect) | composer.f(event);
                Object rememberedValue = composer.N();
                b1.f_2 empty = b1.m_2.a;
                // The click lambda is rebuilt when the check on onSelect or on the event
                // reports true, or when the value read is b1.m_2.a. Otherwise the earlier
                // instance is reused.
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new EventIdActionLambda(onSelect, event, 0);
                    composer.j0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                boolean eventChanged = composer.f(event);
                Object rememberedValue2 = composer.N();
                if (eventChanged || rememberedValue2 == empty) {
                    // state is always a b1.h1_2 in kind 0, because only the kind 0 constructor
                    // sets kind to 0.
                    rememberedValue2 = new ClickActionRunner(10, event, (b1.h1_2) self.state);
                    composer.j0(rememberedValue2);
                }
                Function0 secondaryAction = (Function0) rememberedValue2;
                EventsUiKt.eventCard(event, self.selected, isAdmin, onClick, secondaryAction, composer, 0);
                composer.p(false);
            } else {
                composer.T();
            }
            return Unit.INSTANCE;
    }
}
