/*
 * Composes one of several pieces of UI that share a text and an onClick callback, chosen by
 * variant. Kind 2 builds a row padded through b0.d_2.s with 12 and 10. The row holds a person-add
 * icon, a spacer, the text and a remove icon whose description is the formatted common_remove_name
 * string and whose modifier carries onClick. Kind 1 hands s.z_2.d a boolean made from the text and
 * a HomeContentLambda holding onClick. The default branch calls
 * FamilyScreens.PendingRequestScreen.
 */
package app.ui.screens;

import android.content.res.Resources;
import app.heritage.FamilyScreens;
import app.heritage.FamilyTreeScreenComposablesKt;
import app.safety.SafetyColors;
import com.valtetro.app.R;

import java.util.Arrays;

public final class RemoveNameBlock implements ge.e_2
{
    /**
     * Maps to a branch in invoke. 2 builds the name row and 1 calls s.z_2.d. 0 and 3 return
     * rd.a0_2.a with no further call. Any other value goes to PendingRequestScreen.
     */
    public final int variant;
    public final String text;
    public final ge.a_2 onClick;

    public RemoveNameBlock(final String text, final ge.a_2 onClick, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final String text = this.text;
        final kotlin.Unit unit = rd.a0_2.a;
        final ge.a_2 onClick = this.onClick;
        final b1.k0_2 composer = (b1.k0_2)composerArg;
        // The unboxing happens before the switch, so even the default branch, which never uses
        // intValue, fails on a non-Integer or null changedArg.
        final int intValue = (Integer)changedArg;
        switch (variant) {
            default: {
                // Passes b1.s_2.G(1). This class stores no changed mask.
                FamilyScreens.PendingRequestScreen(text, onClick, composer, b1.s_2.G(1));
                return unit;
            }
            // Kinds 0 (ProfileComposables.ActionCard) and 3 (FamilyScreens.PillButton) wait in
            // RemoveNameBlockBranches.java; nothing in the tree builds kind 2 (a name row with its remove icon).
            case 0: case 3: {
                return unit;
            }
            case 2: {
                // The same check as in the other blocks of this package: false when the low two
                // bits of intValue are binary 10, true for 1 or 3.
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final androidx.compose.ui.Modifier paddedModifier = b0.d_2.s(r1.o_2.b, 12, 10);
                    final androidx.compose.ui.Alignment.Vertical verticalAlignment = r1.b_2.o;
                    // The row's measure policy comes from b0.j1_2.a with b0.i.a and the vertical
                    // alignment r1.b_2.o. 48 is passed as given.
                    final androidx.compose.ui.layout.MeasurePolicy measurePolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48);
                    final long compositeKey = composer.T;
                    // XOR-folds the high 32 bits of composer.T into the low 32. For example,
                    // 0xA00000005 gives 0xA ^ 0x5 = 0xF.
                    final int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                    final androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    final androidx.compose.ui.Modifier modifier = r1.a_2.c(composer, paddedModifier);
                    final kotlin.jvm.functions.Function0 factory = r2.e_2.b;
                    composer.c0();
                    // Exactly one of composer.k(factory) and composer.m0() runs, chosen by
                    // composer.S. After it come the E and A calls, then the children, then
                    // composer.p(true), in that order.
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
                    final androidx.compose.ui.graphics.vector.ImageVector personAddIcon = FamilyScreens.getPersonAddIcon();
                    final long primary = SafetyColors.primary;
                    y0.i5_2.b(personAddIcon, null, b0.o1_2.k(r1.o_2.b, 16), primary, composer, 432, 0);
                    b0.d_2.e(composer, b0.o1_2.o(r1.o_2.b, 8));
                    if (!(1.0F > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text's modifier comes from b0.V0_2Kt.v0_2 with weight 1.0f and true.
                    final androidx.compose.ui.Modifier weightModifier = b0.V0_2Kt.v0_2(1.0f, true);
                    y0.ha_2.b(text, weightModifier, SafetyColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241656);
                    final androidx.compose.ui.graphics.vector.ImageVector removeIcon = FamilyTreeScreenComposablesKt.getRemoveIcon();
                    final Object[] original = { text };
                    // Formats common_remove_name with the text as its single argument, using the
                    // Resources read from composer.j(s2.k0_2.c). Arrays.copyOf gives the varargs a
                    // fresh one-element array.
                    final String description = ((Resources)composer.j(s2.k0_2.c)).getString(R.string.common_remove_name, Arrays.copyOf(original, 1));
                    // onClick is attached only here. v.n_2.i receives it along with the modifier
                    // from b0.o1_2.k(r1.o_2.b, 18), and the icon is tinted SafetyColors.onPrimary.
                    y0.i5_2.b(removeIcon, description, v.n_2.i(b0.o1_2.k(r1.o_2.b, 18), false, null, onClick, 15), SafetyColors.onPrimary, composer, 0, 0);
                    composer.p(true);
                    return unit;
                }
                composer.T();
                return unit;
            }
            case 1: {
                if (composer.Q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The first argument is the negation of oe.g_2.r0(text). The content is built
                    // by l1.l_2.d from an int and a HomeContentLambda holding onClick with
                    // argument 7. 1572864 and 30 are passed as given.
                    s.z_2.d(!oe.g_2.r0(text), null, null, null, null, l1.l_2.d(-1104997689, new HomeContentLambda(onClick, 7), composer), composer, 1572864, 30);
                    return unit;
                }
                composer.T();
                return unit;
            }
        }
    }

    /**
     * For the same text, onClick and variant, this constructor sets the same three fields as the
     * three-argument one. overloadMarker is not stored.
     */
    public RemoveNameBlock(final String text, final ge.a_2 onClick, final int overloadMarker, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }
}
