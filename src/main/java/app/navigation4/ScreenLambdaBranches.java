/*
 * Runs ScreenLambda's variant 0 and its default variant. Each reads the composer and the changed
 * flags from the two arguments, and the inputs from the lambda's first through seventh fields.
 * Variant 0 passes a ChatSession content lambda, built from all seven fields, to g6_2.a. The
 * default variant emits a full-width box node with its measure policy, locals, hash and modifier.
 * Inside that box it draws the image built from first, fifth and sixth. The image's modifier holds
 * a remembered pa_2 over the second, third and fourth states, and seventh is applied to it as
 * well.
 */
package app.navigation4;

import android.content.Context;

import app.family.FamilyViewModel;

import app.heritage.TreeScreenComposablesKt;

import app.functions.o1_2;

import app.cel.functions.h1_2;
import app.cel.functions.w1_2;

import com.valtetro.app.core.model.AppUser;

import java.util.List;

import p2.q0_2;

import app.ui2.g6_2;
import app.ui2.pa_2;

/**
 * ScreenLambda's kinds 0 (the bottom bar over ChatSession) and 3 (the large profile photo), split off
 * when its kind 2 (FamilyScreens.ParentsScreen, the join wizard's parents page) joined the build (kind 1,
 * the search results list's restart, has joined since); they wait for what their compile-set.tsv line names.
 */
final class ScreenLambdaBranches {
    static Object invoke(final ScreenLambda lambda, Object obj, Object obj2) {
        final ScreenLambda self = lambda;
        switch (lambda.variant) {
            case 0:
                b1.k0_2 composer = (b1.k0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags of 2 make the check false, so composer.T() runs; 0, 1 and 3 make it true,
                // so the content is drawn.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    g6_2.a(null, 0L, 0L, 0.0f, null, l1.l_2.d(-453712253, new ChatSession((List) self.first, (h1_2) self.second, (h1_2) self.third, (h1_2) self.fourth, (h1_2) self.fifth, (FamilyViewModel) self.sixth, (AppUser) self.seventh, 0), composer), composer, 196608);
                } else {
                    composer.T();
                }
                // Variant 0 returns here; the default branch breaks to the same value at the end.
                return rd.a0_2.a;
            default:
                b1.k0_2 composer4 = (b1.k0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    r1.o_2 companion = r1.o_2.b;
                    r1.r_2 background = v.n_2.f(o1_2.d(companion, 1.0f), y1.r_2.b, y1.y_2.b);
                    q0_2 measurePolicy = b0.q_2.d(r1.b_2.e, false);
                    // The long is folded to an int as j xor (j ushr 32). For example, j =
                    // 0x100000002 gives 0x100000003, which truncates to 3.
                    long j = composer4.T;
                    int i12 = (int) (j ^ j >>> 32);
                    w1_2 locals = composer4.l();
                    r1.r_2 modifier = r1.a_2.c(composer4, background);
                    r2.f_2.i.getClass();
                    r2.y_2 factory = r2.e_2.b;
                    // Emits the layout node and sets its measure policy, locals, hash and modifier
                    composer4.c0();
                    // When S is set, the factory goes to k; otherwise m0 runs. Either way, the
                    // five property writes that follow are applied.
                    if (composer4.S) {
                        composer4.k(factory);
                    } else {
                        composer4.m0();
                    }
                    b1.s_2.E(composer4, r2.e_2.e, measurePolicy);
                    b1.s_2.E(composer4, r2.e_2.d, locals);
                    Integer num = i12;
                    b1.s_2.E(composer4, r2.e_2.f, num);
                    b1.s_2.A(composer4, r2.e_2.g);
                    b1.s_2.E(composer4, r2.e_2.c, modifier);
                    // The request is built from first as a Context, fifth as a String and the
                    // number 1200.
                    q6.g_2 request = a.a_2.I((Context) self.first, (String) self.fifth, 1200);
                    String description = r2.u_2.B((String) self.sixth, " large profile photo");
                    r1.r_2 imageModifier = b0.d_2.g(o1_2.d(companion, 1.0f));
                    // The pa_2 lambda is built and stored only while the slot holds b1.m_2.a, so
                    // later passes reuse it.
                    Object rememberedValue = composer4.N();
                    if (rememberedValue == b1.m_2.a) {
                        rememberedValue = new pa_2((h1_2) self.second, (h1_2) self.third, (h1_2) self.fourth, 2);
                        composer4.j0(rememberedValue);
                    }
                    // seventh is applied on top of the modifier that carries the remembered
                    // lambda.
                    d6.k_2.a(request, description, x.a2_2.s(y1.y_2.p(imageModifier, (ge.c_2) rememberedValue), (x.m_2) self.seventh), p2.h_2.b, composer4, 1572864);
                    composer4.p(true);
                } else {
                    composer4.T();
                }
                break;
        }
        return rd.a0_2.a;
    }
}
