/*
 * Draws one JoinableParent together with a no-argument removal callback in one of two ways, chosen
 * by which constructor was called. Kind 0 builds a composer node from j1_2's measure policy,
 * holding the avatar letter, the parent's name text and a close icon that receives the callback.
 * Kind 1 hands the parent and callback to ParentsCardKt.ParentCard. Both kinds return the unit
 * value.
 */
package app.ui.family;

import b0.j1_2;
import b0.o1_2;

import b1.k0_2;

import com.valtetro.app.R;
import com.valtetro.app.core.model.JoinableParent;

import app.heritage.MemberComponentsKt;
import heritage.ParentsCardKt;
import app.heritage.TreeScreenComposablesKt;

import rd.a0_2;

import safety.SafetyTokens;

import y0.ha_2;
import y0.i5_2;
import y0.sb_2;

public final class ParentRemoveContent implements ge.e_2 {
    public final int kind;
    public final ge.a_2 onRemove;
    public final JoinableParent parent;

    /**
     * The two-argument form always yields kind 0, the inline layout with the close icon.
     */
    public ParentRemoveContent(JoinableParent joinableParent, ge.a_2 actionCallback) {
        this.kind = 0;
        this.parent = joinableParent;
        this.onRemove = actionCallback;
    }

    /**
     * The int argument only tells this overload apart from the other one; it is not stored, and
     * any value gives kind 1.
     */
    public ParentRemoveContent(JoinableParent joinableParent, ge.a_2 actionCallback, int i) {
        this.kind = 1;
        this.parent = joinableParent;
        this.onRemove = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k0_2 composer = (k0_2) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Spacing is used twice: as the second size passed to b0.d_2.s with 10, and as
                    // the width of the spacer after the avatar. A later spacer uses 4 instead.
                    float spacing = 6;
                    androidx.compose.ui.Modifier modifierCompanion = r1.o_2.b;
                    androidx.compose.ui.Modifier paddedModifier = b0.d_2.s(modifierCompanion, 10, spacing);
                    androidx.compose.ui.Alignment.Vertical centerVertically = r1.b_2.o;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = j1_2.a(b0.i.a, centerVertically, composer, 48);
                    long keyHash = composer.T;
                    // fold the 64-bit composite key hash into an int
                    int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                    // The calls from here to composer.p(true) follow a fixed sequence: composition
                    // locals and the materialized modifier are read, the node is created or
                    // reused, and five b1.s_2 calls pass it the measure policy, locals, key hash
                    // and modifier. Children are then emitted and the group is closed.
                    androidx.compose.runtime.CompositionLocalMap currentCompositionContext = composer.l();
                    androidx.compose.ui.Modifier materialize = r1.a_2.c(composer, paddedModifier);
                    r2.f_2.i.getClass();
                    kotlin.jvm.functions.Function0<?> factory = r2.e_2.b;
                    composer.c0();
                    // create the row node while inserting, otherwise reuse the existing one
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    b1.s_2.E(composer, r2.e_2.e, rowMeasurePolicy);
                    b1.s_2.E(composer, r2.e_2.d, currentCompositionContext);
                    b1.s_2.E(composer, r2.e_2.f, Integer.valueOf(compositeKeyHash));
                    b1.s_2.A(composer, r2.e_2.g);
                    b1.s_2.E(composer, r2.e_2.c, materialize);
                    // AvatarLetter receives the whole full name as its last argument, after the
                    // composer.
                    ParentsCardKt.AvatarLetter(24, 48, 0, composer, this.parent.getFullName());
                    b0.d_2.e(composer, o1_2.o(modifierCompanion, spacing));
                    // The text shown is not the full name. It is the String that sd.l_2.r0 returns
                    // from oe.g_2.B0 applied to the full name with a single-space separator array.
                    String str = (String) sd.l_2.r0(oe.g_2.B0(this.parent.getFullName(), new String[]{" "}));
                    // The text uses SafetyTokens.textColor and the labelMedium style read from the
                    // composer via sb_2.a. The flag words 0, 0 and 131066 go with those explicit
                    // arguments.
                    ha_2.b(str, null, SafetyTokens.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.j(sb_2.a)).getLabelMedium(), composer, 0, 0, 131066);
                    b0.d_2.e(composer, o1_2.o(modifierCompanion, 4));
                    androidx.compose.ui.graphics.vector.ImageVector closeIcon = TreeScreenComposablesKt.getCloseIcon();
                    String stringResource = MemberComponentsKt.getStringResource(R.string.common_remove, composer);
                    long tint = SafetyTokens.accent;
                    ge.a_2 actionCallback = this.onRemove;
                    // This is the only place where onRemove reaches the UI: it is the callback
                    // argument to v.n_2.i, which wraps the icon modifier sized by o1_2.k with 16.
                    // The icon also carries the localized common_remove string and
                    // SafetyTokens.accent.
                    i5_2.b(closeIcon, stringResource, v.n_2.i(o1_2.k(modifierCompanion, 16), false, null, actionCallback, 15), tint, composer, 0, 0);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return a0_2.a;
            default:
                k0_2 composer2 = (k0_2) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the caller's flag word apart from the null check, and passes
                // b1.s_2.G(1) every time.
                int flags = b1.s_2.G(1);
                ParentsCardKt.ParentCard(this.parent, this.onRemove, composer2, flags);
                return a0_2.a;
        }
    }
}
