/*
 * Serves seven slot renderers from one ge.e_2 class, picking the branch by the kind fixed at
 * construction. ParentComposables uses kinds 0 to 2, NavigationComposables uses 3 and 4, and
 * BackLabelComposables uses 5 and 6. Every branch casts its arguments to a k0_2 and an Integer
 * flag word. It calls into the icon or text helpers only when composer.Q returns true, and calls
 * composer.T otherwise. Each branch returns the shared unit value.
 */
package app.ui.family;

import b1.k0_2;

import com.valtetro.app.R;

import app.heritage.HeritageScreens;
import app.heritage.MemberComponentsKt;
import heritage.ParentsCardKt;
import app.heritage.UiHelpersKt;

import rd.a0_2;

import safety.SafetyTokens;

import y0.ha_2;
import y0.i5_2;

public final class ButtonLabelContent implements ge.e_2 {
    /**
     * Values 0 to 5 have their own case, and any other value, including the 6 used by
     * BackLabelComposables, falls to the default branch.
     */
    public final int kind;

    public ButtonLabelContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = a0_2.a;
        // It is never reassigned, so every ternary below reduces to (changed & 3) != 2.
        boolean z = false;
        switch (kind) {
            case 0:
                k0_2 composer = (k0_2) obj;
                int changed = (Integer) obj2;
                ParentComposables parentComposables = ParentComposables.INSTANCE;
                // As a worked case, changed = 2 gives Q(0, false), while changed = 3 gives Q(1,
                // true) and reaches the i5_2.b call.
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : z)) {
                    i5_2.b(UiHelpersKt.getLockIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                k0_2 composer2 = (k0_2) obj;
                int changed2 = (Integer) obj2;
                ParentComposables parentComposables2 = ParentComposables.INSTANCE;
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    // Kind 1 passes the create_family_ancestor_full_name string to ha_2.b and
                    // leaves every other parameter at its default-looking value. The last argument
                    // is the mask for those defaults.
                    ha_2.b(MemberComponentsKt.getStringResource(R.string.create_family_ancestor_full_name, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                k0_2 composer3 = (k0_2) obj;
                int changed3 = (Integer) obj2;
                ParentComposables parentComposables3 = ParentComposables.INSTANCE;
                if (composer3.Q(changed3 & 1, (changed3 & 3) != 2 ? true : z)) {
                    i5_2.b(ParentsCardKt.getClearIcon(), null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.T();
                }
                return unit;
            case 3:
                k0_2 composer4 = (k0_2) obj;
                int changed4 = (Integer) obj2;
                NavigationComposables navigationComposables = NavigationComposables.INSTANCE;
                // Kind 3 has nothing to emit on the true path, so only the false outcome does
                // anything, by calling composer4.T.
                if (!composer4.Q(changed4 & 1, (changed4 & 3) != 2 ? true : z)) {
                    composer4.T();
                }
                return unit;
            case 4:
                k0_2 composer5 = (k0_2) obj;
                int changed5 = (Integer) obj2;
                NavigationComposables navigationComposables2 = NavigationComposables.INSTANCE;
                if (composer5.Q(changed5 & 1, (changed5 & 3) != 2 ? true : z)) {
                    // The content description here is the literal "Back", not a string resource as
                    // in kind 5, so it is not localized.
                    i5_2.b(HeritageScreens.getArrowBackIcon(), "Back", null, 0L, composer5, 48, 12);
                } else {
                    composer5.T();
                }
                return unit;
            case 5:
                k0_2 composer6 = (k0_2) obj;
                int changed6 = (Integer) obj2;
                BackLabelComposables backLabelComposables = BackLabelComposables.INSTANCE;
                if (composer6.Q(changed6 & 1, (changed6 & 3) != 2 ? true : z)) {
                    // Unlike kinds 0, 2 and 4, this call passes a tint
                    // (SafetyTokens.secondaryColor) and uses flag words 3072 and 4 instead of 48
                    // and 12.
                    i5_2.b(HeritageScreens.getArrowBackIcon(), MemberComponentsKt.getStringResource(R.string.common_back, composer6), null, SafetyTokens.secondaryColor, composer6, 3072, 4);
                } else {
                    composer6.T();
                }
                return unit;
            default:
                k0_2 composer7 = (k0_2) obj;
                int changed7 = (Integer) obj2;
                BackLabelComposables backLabelComposables2 = BackLabelComposables.INSTANCE;
                // This is the same test with the operands of the AND swapped, and z is still
                // false.
                if (composer7.Q(1 & changed7, (changed7 & 3) != 2 ? true : z)) {
                    String stringResource = MemberComponentsKt.getStringResource(R.string.common_optional, composer7);
                    long color = SafetyTokens.accent;
                    // The optional label is given a modifier from b0.d_2.s(r1.o_2.b, 6, 2) and
                    // SafetyTokens.accent as its colour, with 432 as the flag word that goes with
                    // those two explicit arguments.
                    ha_2.b(stringResource, b0.d_2.s(r1.o_2.b, 6, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 432, 0, 262136);
                } else {
                    composer7.T();
                }
                return unit;
        }
    }
}
