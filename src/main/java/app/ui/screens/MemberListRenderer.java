package app.ui.screens;

import app.family.CountryMembers;
import app.heritage.AppUiUtils;
import app.heritage.HeritageScreens;
import app.navigation4.MemberClickLambda;
import com.valtetro.app.core.model.Member;
import functions.Function0;
import functions.Function1;
import functions.Function4;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Renders one entry per index. Selector 0 treats members as Member elements; any other selector
 * treats them as CountryMembers.
 */
public final class MemberListRenderer implements Function4 {
    public final b1.h1_2 expandedState;
    public final Function1 onItemClick;
    public final List members;
    public final /* synthetic */ int $r8$classId;

    public MemberListRenderer(List list, Function1 valueCallback, b1.h1_2 mutableState, int i) {
        this.$r8$classId = i;
        this.members = list;
        this.onItemClick = valueCallback;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0: {
                d0.d_2 lazyItemScope = (d0.d_2) obj;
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
                if (composer.Q(intValue3 & 1, (intValue3 & 147) != 146)) {
                    // The index must lie inside members and the element must match this case's
                    // type, or get or the cast throws.
                    Member member = (Member) this.members.get(intValue2);
                    composer.Z(1559321673);
                    int size = member.getChildrenIds().size();
                    Function1 valueCallback = this.onItemClick;
                    // Uses | rather than || so every check is called on each pass, even after one
                    // has already returned true.
                    boolean z = composer.f(valueCallback) | composer.h(member);
                    Object rememberedValue = composer.N();
                    b1.f_2 empty = b1.m_2.a;
                    // A new click lambda is built only when a check returned true or N() gave
                    // b1.m_2.a. Otherwise the earlier object is reused.
                    if (z || rememberedValue == empty) {
                        rememberedValue = new MemberClickLambda(valueCallback, member, 1);
                        composer.j0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    boolean z2 = composer.d(size);
                    b1.h1_2 mutableState = this.expandedState;
                    // The child count is checked too, so a change in it rebuilds the toggle
                    // action.
                    boolean z3 = z2 | composer.f(mutableState) | composer.h(member) | composer.f(valueCallback);
                    Object rememberedValue2 = composer.N();
                    if (z3 || rememberedValue2 == empty) {
                        rememberedValue2 = new MemberToggleAction(size, member, valueCallback, mutableState);
                        composer.j0(rememberedValue2);
                    }
                    AppUiUtils.MemberListItem(member, size, onClick, (Function0) rememberedValue2, composer, Member.$stable);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.d_2 lazyItemScope2 = (d0.d_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                b1.k0_2 composer3 = (b1.k0_2) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.d(intValue4) ? 32 : 16;
                }
                if (composer3.Q(intValue5 & 1, (intValue5 & 147) != 146)) {
                    CountryMembers countryMembers = (CountryMembers) this.members.get(intValue4);
                    composer3.Z(746641137);
                    b1.h1_2 mutableState2 = this.expandedState;
                    // The expanded state is looked up by country in the value held by
                    // expandedState. That value must be a Set, or the cast throws.
                    boolean contains = ((Set) mutableState2.getValue()).contains(countryMembers.country);
                    boolean z4 = composer3.g(contains) | composer3.h(countryMembers);
                    Object rememberedValue2 = composer3.N();
                    // The selection action captures contains as it is now, so it must be rebuilt
                    // whenever that value changes.
                    if (z4 || rememberedValue2 == b1.m_2.a) {
                        rememberedValue2 = new BloodGroupSelectionAction(contains, countryMembers, mutableState2);
                        composer3.j0(rememberedValue2);
                    }
                    HeritageScreens.MemberListSection(countryMembers.country, countryMembers.members, contains, (Function0) rememberedValue2, this.onItemClick, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
