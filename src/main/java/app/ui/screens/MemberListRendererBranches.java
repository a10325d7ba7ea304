/*
 * Draws one country section of a lazy list: the row index picks a CountryMembers entry, its
 * country's presence in the shared expanded set decides whether the section is open, and a
 * remembered toggle action plus the renderer's click handler go to
 * HeritageScreens.MemberListSection.
 */
package app.ui.screens;

import app.family.CountryMembers;
import app.heritage.HeritageScreens;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MemberListRenderer's selector other than 0 (the family map's country sections: CountryMembers rows
 * through HeritageScreens.MemberListSection), split off when selector 0 (the tree tab's rows) joined
 * the build; the renderer's default case runs it.
 */
final class MemberListRendererBranches {
    static Object countrySection(MemberListRenderer renderer, Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue4 = ((Number) obj2).intValue();
        b1.k0_2 composer3 = (b1.k0_2) obj3;
        int intValue5 = ((Number) obj4).intValue();
        // Each argument owns a two-bit field in the flags (6 for the item scope, 48 for the
        // index); an empty field is filled with 4 or 32 when that argument differs from the last
        // run, else with 2 or 16.
        if ((intValue5 & 6) == 0) {
            intValue5 |= composer3.f(lazyItemScope2) ? 4 : 2;
        }
        if ((intValue5 & 48) == 0) {
            intValue5 |= composer3.d(intValue4) ? 32 : 16;
        }
        // With mask 147, the value 146 means both fields read unchanged (2 and 16), bit 128 is set
        // and bit 1 is clear.
        if (composer3.Q(intValue5 & 1, (intValue5 & 147) != 146)) {
            CountryMembers countryMembers = (CountryMembers) renderer.members.get(intValue4);
            composer3.Z(746641137);
            androidx.compose.runtime.MutableState mutableState2 = renderer.expandedState;
            boolean contains = ((Set) mutableState2.getValue()).contains(countryMembers.getCountry());
            boolean z4 = composer3.g(contains) | composer3.h(countryMembers);
            Object rememberedValue2 = composer3.N();
            // The toggle is rebuilt only when the expanded flag or the row changed, so an
            // unchanged section keeps the same action instance.
            if (z4 || rememberedValue2 == b1.m_2.a) {
                rememberedValue2 = new BloodGroupSelectionAction(contains, countryMembers, mutableState2);
                composer3.j0(rememberedValue2);
            }
            HeritageScreens.MemberListSection(countryMembers.getCountry(), countryMembers.getMembers(), contains, (Function0) rememberedValue2, renderer.onItemClick, composer3, 0);
            composer3.p(false);
        } else {
            composer3.T();
        }
        return Unit.INSTANCE;
    }
}
