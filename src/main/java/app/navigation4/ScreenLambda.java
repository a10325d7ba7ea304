package app.navigation4;

import android.content.Context;

import app.family.FamilyViewModel;
import app.family.SignupWizardState;

import app.heritage.FamilyScreens;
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
 * Two-argument callback whose work is fixed by the constructor used: 0 builds ChatSession content,
 * 1 MemberListSection, 2 ParentsScreen, 3 the large profile photo. invoke casts the seven Object
 * fields back according to variant, so a field filled with another type throws ClassCastException
 * there.
 */
public final class ScreenLambda implements ge.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ScreenLambda(int changed, ge.c_2 fifth, ge.c_2 sixth, ge.c_2 seventh, String second, List first, List third, List fourth) {
        this.variant = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Variant 3 stores the photo URL in fifth, the name in sixth and the interaction source in
     * seventh, not in parameter order.
     */
    public ScreenLambda(Context context, String photoUrl, String name, x.m_2 interactionSource, h1_2 second, h1_2 third, h1_2 fourth) {
        this.variant = 3;
        this.first = context;
        this.fifth = photoUrl;
        this.sixth = name;
        this.seventh = interactionSource;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScreenLambda(h1_2 second, h1_2 third, h1_2 fourth, h1_2 fifth, FamilyViewModel familyViewModel, AppUser appUser, td.b_2 first) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = familyViewModel;
        this.seventh = appUser;
    }

    public ScreenLambda(SignupWizardState signupWizardState, ge.c_2 second, ge.c_2 third, ge.c_2 fourth, ge.a_2 fifth, ge.a_2 sixth, ge.e_2 seventh, int changed) {
        this.variant = 2;
        this.first = signupWizardState;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                b1.k0_2 composer = (b1.k0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits of intValue equal 2: for
                // 6 it is false, for 7 it is true.
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    g6_2.a(null, 0L, 0L, 0.0f, null, l1.l_2.d(-453712253, new ChatSession((List) this.first, (h1_2) this.second, (h1_2) this.third, (h1_2) this.fourth, (h1_2) this.fifth, (FamilyViewModel) this.sixth, (AppUser) this.seventh, 0), composer), composer, 196608);
                } else {
                    composer.T();
                }
                return rd.a0_2.a;
            case 1:
                b1.k0_2 composer2 = (b1.k0_2) obj;
                ((Integer) obj2).getClass();
                TreeScreenComposablesKt.MemberListSection((String) this.second, (List) this.first, (List) this.third, (List) this.fourth, (ge.c_2) this.fifth, (ge.c_2) this.sixth, (ge.c_2) this.seventh, composer2, b1.s_2.G(1));
                return rd.a0_2.a;
            case 2:
                b1.k0_2 composer3 = (b1.k0_2) obj;
                ((Integer) obj2).getClass();
                FamilyScreens.ParentsScreen((SignupWizardState) this.first, (ge.c_2) this.second, (ge.c_2) this.third, (ge.c_2) this.fourth, (ge.a_2) this.fifth, (ge.a_2) this.sixth, (ge.e_2) this.seventh, composer3, b1.s_2.G(221193));
                return rd.a0_2.a;
            default:
                b1.k0_2 composer4 = (b1.k0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    r1.o_2 companion = r1.o_2.b;
                    r1.r_2 background = v.n_2.f(o1_2.d(companion, 1.0f), y1.r_2.b, y1.y_2.b);
                    q0_2 measurePolicy = b0.q_2.d(r1.b_2.e, false);
                    long j = composer4.T;
                    // Folds the 64-bit value into an int by XOR of its two halves: 0x1_0000_0002
                    // gives 1 ^ 2 = 3.
                    int i12 = (int) (j ^ j >>> 32);
                    w1_2 locals = composer4.l();
                    r1.r_2 modifier = r1.a_2.c(composer4, background);
                    r2.f_2.i.getClass();
                    r2.y_2 factory = r2.e_2.b;
                    // Emits the layout node and sets its measure policy, locals, hash and modifier
                    composer4.c0();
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
                    q6.g_2 request = a.a_2.I((Context) this.first, (String) this.fifth, 1200);
                    String description = r2.u_2.B((String) this.sixth, " large profile photo");
                    r1.r_2 imageModifier = b0.d_2.g(o1_2.d(companion, 1.0f));
                    // The pa_2 is built only when N() returns the b1.m_2.a marker, and is then
                    // handed to j0. Any other returned object is used as the handler unchanged.
                    Object rememberedValue = composer4.N();
                    if (rememberedValue == b1.m_2.a) {
                        rememberedValue = new pa_2((h1_2) this.second, (h1_2) this.third, (h1_2) this.fourth, 2);
                        composer4.j0(rememberedValue);
                    }
                    d6.k_2.a(request, description, x.a2_2.s(y1.y_2.p(imageModifier, (ge.c_2) rememberedValue), (x.m_2) this.seventh), p2.h_2.b, composer4, 1572864);
                    composer4.p(true);
                } else {
                    composer4.T();
                }
                return rd.a0_2.a;
        }
    }
}
