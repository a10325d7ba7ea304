/*
 * Packs several two-argument composable calls into one class, chosen by the constructor through
 * variant. Seven Object fields hold each variant's arguments, and invoke casts them back in the
 * order the target composable takes. Variant 1 calls MemberListSection, variant 2 calls
 * ParentsScreen, and any other variant returns without drawing anything.
 */
package app.navigation4;

import android.content.Context;

import app.family.FamilyViewModel;
import app.family.SignupWizardState;

import app.heritage.FamilyScreens;
import app.heritage.TreeScreenComposablesKt;

import androidx.compose.runtime.MutableState;

import com.valtetro.app.core.model.AppUser;

import java.util.List;

public final class ScreenLambda implements ge.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 1: first, third and fourth hold lists and second holds the title string; changed is
     * not stored.
     */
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
     * Variant 3: the context goes in first, photo URL, name and transform state in fifth to
     * seventh, and three states in second to fourth.
     */
    public ScreenLambda(Context context, String photoUrl, String name, androidx.compose.foundation.gestures.TransformableState interactionSource, MutableState second, MutableState third, MutableState fourth) {
        this.variant = 3;
        this.first = context;
        this.fifth = photoUrl;
        this.sixth = name;
        this.seventh = interactionSource;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 0: the list goes in first, four states in second to fifth, then the view model and
     * user.
     */
    public ScreenLambda(MutableState second, MutableState third, MutableState fourth, MutableState fifth, FamilyViewModel familyViewModel, AppUser appUser, List first) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = familyViewModel;
        this.seventh = appUser;
    }

    /**
     * Variant 2: the wizard state goes in first and the callbacks keep their argument order in
     * second to seventh; changed is not stored.
     */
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
        final ScreenLambda self = this;
        switch (this.variant) {
            case 1:
                b1.k0_2 composer2 = (b1.k0_2) obj;
                ((Integer) obj2).getClass();
                // The string in second is passed first even though the list was stored in first,
                // matching MemberListSection's parameter order; the flag is always b1.s_2.G(1).
                TreeScreenComposablesKt.MemberListSection((String) self.second, (List) self.first, (List) self.third, (List) self.fourth, (ge.c_2) self.fifth, (ge.c_2) self.sixth, (ge.c_2) self.seventh, composer2, b1.s_2.G(1));
                return rd.a0_2.a;
            case 2:
                b1.k0_2 composer3 = (b1.k0_2) obj;
                ((Integer) obj2).getClass();
                // Uses the constant b1.s_2.G(221193) as the flag, not a value captured at
                // construction.
                FamilyScreens.ParentsScreen((SignupWizardState) this.first, (ge.c_2) this.second, (ge.c_2) this.third, (ge.c_2) this.fourth, (ge.a_2) this.fifth, (ge.a_2) this.sixth, (ge.e_2) this.seventh, composer3, b1.s_2.G(221193));
                return rd.a0_2.a;
            // Kinds 0 (the bottom bar over ChatSession) and 3 (the large profile photo) wait in
            // ScreenLambdaBranches.java.
            default:
                return rd.a0_2.a;
        }
    }
}
