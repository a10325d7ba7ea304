package app.ui.screens;

import android.content.res.Resources;
import app.heritage.FamilyScreens;
import app.heritage.FamilyTreeScreenComposablesKt;
import app.heritage.ProfileComposables;
import app.safety.SafetyColors;
import com.valtetro.app.R;

import java.util.Arrays;

/**
 * RemoveNameBlock's kinds 0, 2 and 3 (ProfileComposables.ActionCard, a name row with its remove icon,
 * FamilyScreens.PillButton), split off when its default kind (FamilyScreens.PendingRequestScreen, the
 * pending route) joined the build (kind 1, the search field's clear button, joined later); they wait
 * for what their compile-set.tsv line names.
 */
final class RemoveNameBlockBranches {
    static Object invoke(final RemoveNameBlock block, final Object composerArg, final Object changedArg) {
        final int variant = block.variant;
        final String text = block.text;
        final rd.a0_2 unit = rd.a0_2.a;
        final ge.a_2 onClick = block.onClick;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        final int intValue = (Integer)changedArg;
        switch (variant) {
            default: {
                return unit;
            }
            case 3: {
                FamilyScreens.PillButton(text, onClick, composer, b1.s_2.G(1));
                return unit;
            }
            case 2: {
                // The row is drawn unless the low two bits of the flags equal 2. In that case T
                // runs instead.
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final r1.r_2 paddedModifier = b0.d_2.s(r1.o_2.b, 12, 10);
                    final r1.h_2 verticalAlignment = r1.b_2.o;
                    final b0.l1_2 measurePolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48);
                    final long compositeKey = composer.T;
                    // This folds the 64-bit T into an int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    final int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                    final b1.w1_2 localMap = composer.l();
                    final r1.r_2 modifier = r1.a_2.c(composer, paddedModifier);
                    final r2.y_2 factory = r2.e_2.b;
                    // c0 here is closed by p(true) below. All E and A calls must stay between
                    // them, in this order.
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    }
                    else {
                        composer.m0();
                    }
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy);
                    b1.s_2.E(composer, r2.e_2.d, localMap);
                    final Integer value = keyHash;
                    b1.s_2.E(composer, r2.e_2.f, value);
                    b1.s_2.A(composer, r2.e_2.g);
                    b1.s_2.E(composer, r2.e_2.c, modifier);
                    final e2.f_2 personAddIcon = FamilyScreens.getPersonAddIcon();
                    final long primary = SafetyColors.primary;
                    y0.i5_2.b(personAddIcon, null, b0.o1_2.k(r1.o_2.b, 16), primary, composer, 432, 0);
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 8));
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    final b0.v0_2 weightModifier = new b0.v0_2(1.0f, true);
                    // The text gets the only weighted modifier in the row, is capped by the
                    // trailing arguments 2 and 1, and sits between the 16 and 18 size icons.
                    y0.ha_2.b(text, weightModifier, SafetyColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
                    final e2.f_2 removeIcon = FamilyTreeScreenComposablesKt.getRemoveIcon();
                    final Object[] original = { text };
                    // The description is formatted with text as its single argument, so each row's
                    // remove icon carries its own name.
                    final String description = ((Resources)composer.j(s2.k0_2.c)).getString(R.string.common_remove_name, Arrays.copyOf(original, 1));
                    // onClick is attached only to this icon's modifier chain. The text and the add
                    // icon never receive it.
                    y0.i5_2.b(removeIcon, description, v.n_2.i(b0.o1_2.k(r1.o_2.b, 18), false, null, onClick, 15), SafetyColors.onPrimary, composer, 0, 0);
                    composer.p(true);
                    return unit;
                }
                composer.T();
                return unit;
            }
            case 0: {
                // ActionCard gets the fixed flags G(49) rather than anything derived from
                // changedArg.
                ProfileComposables.ActionCard(text, onClick, composer, b1.s_2.G(49));
                return unit;
            }
        }
    }
}
