/*
 * For selector 0, renders one row per Member of a LazyItemScope list through
 * AppUiUtils.MemberListItem, with a click action and a second action. Each action is taken from
 * composer.N and rebuilt only when a check on its inputs returns true or the taken value is
 * b1.m_2.a. A rebuilt action is then handed to composer.j0, so the two actions are read and stored
 * in the same order on every pass.
 */
package app.ui.screens;

import app.family.CountryMembers;
import app.heritage.AppUiUtils;
import app.navigation4.MemberClickLambda;
import com.valtetro.app.core.model.Member;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class MemberListRenderer implements Function4 {
    /**
     * Passed to MemberRemovalAction and included in that action's rebuild check.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * Serves both actions. MemberClickLambda takes it as given, but MemberRemovalAction takes it
     * cast to ge.c_2, so the supplied callback must be of that type or the cast throws.
     */
    public final Function1 onItemClick;
    public final List members;
    public final /* synthetic */ int $r8$classId;

    public MemberListRenderer(List list, Function1 valueCallback, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.members = list;
        this.onItemClick = valueCallback;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                b1.k0_2 composer = (b1.k0_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // Record whether the item scope and the index changed since the last composition.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer.d(intValue2) ? 32 : 16;
                }
                // As in the other item callbacks, a masked value of 146 (2, 16 and 128 set, bit 1
                // clear) makes the second argument false.
                if (composer.Q(intValue3 & 1, (intValue3 & 147) != 146)) {
                    Member member = (Member) this.members.get(intValue2);
                    composer.Z(1559321673);
                    // The child count is read once and goes both to MemberListItem and into
                    // MemberRemovalAction.
                    int size = member.getChildrenIds().size();
                    Function1 valueCallback = this.onItemClick;
                    // Bitwise | rather than || runs every check, so composer.f and composer.h are
                    // each called on every pass, whatever the earlier results.
                    boolean z = composer.f(valueCallback) | composer.h(member);
                    Object rememberedValue = composer.N();
                    b1.f_2 empty = b1.m_2.a;
                    // This check covers only the callback and the member, and a rebuild creates a
                    // MemberClickLambda with selector 1.
                    if (z || rememberedValue == empty) {
                        rememberedValue = new MemberClickLambda(valueCallback, member, 1);
                        composer.j0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    boolean z2 = composer.d(size);
                    androidx.compose.runtime.MutableState mutableState = this.expandedState;
                    // This check also covers the child count and expandedState, so a true result
                    // from composer.d(size) alone is enough to rebuild the second action.
                    boolean z3 = z2 | composer.f(mutableState) | composer.h(member) | composer.f(valueCallback);
                    Object rememberedValue2 = composer.N();
                    if (z3 || rememberedValue2 == empty) {
                        rememberedValue2 = new MemberRemovalAction(size, member, (ge.c_2) valueCallback, mutableState);
                        composer.j0(rememberedValue2);
                    }
                    AppUiUtils.MemberListItem(member, size, onClick, (Function0) rememberedValue2, composer, Member.$stable);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            // Any other selector (the family map's country sections) is in MemberListRendererBranches.java.
            default:
                return MemberListRendererBranches.countrySection(this, obj, obj2, obj3, obj4);
        }
    }
}
