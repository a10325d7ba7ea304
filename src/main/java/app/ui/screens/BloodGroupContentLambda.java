/*
 * Draws a blood group's label as text, chosen by variant. Both handled variants read the label
 * from the target cast to BloodGroup. They pick the selected or unselected content color from the
 * selected flag and pass the label, the result of b0.d_2.s, that color and g3.j_2.f to y0.ha_2.b.
 */
package app.ui.screens;

import com.valtetro.app.data.model.BloodGroup;

import theme.AppColors;

public final class BloodGroupContentLambda implements ge.e_2 {
    public final int variant;
    public final Object target;
    public final boolean selected;

    public BloodGroupContentLambda(int variant, Object target, boolean selected) {
        this.variant = variant;
        this.target = target;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    b1.k0_2 composer = (b1.k0_2) o1;
                    int intValue = ((Number) o2).intValue();
                    // y0.ha_2.b runs only when Q returns true, and T runs otherwise. The second
                    // argument of Q is false only when the low two bits of the int equal 2: for
                    // example 2 or 6 give false, and 0 or 3 give true.
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        String label = ((BloodGroup) this.target).getLabel();
                        // A true selected flag picks AppColors.selectedContent, and false picks
                        // unselectedContent.
                        long color = this.selected ? AppColors.selectedContent : AppColors.unselectedContent;
                        androidx.compose.ui.text.font.FontWeight fontWeight = g3.j_2.f;
                        y0.ha_2.b(label, b0.d_2.s(r1.o_2.b, 18, 12), color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1572912, 0, 262072);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
            case 1:
                {
                    b1.k0_2 composer = (b1.k0_2) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        // Same as variant 0, except that b0.d_2.s gets 12 and 8 instead of 18 and
                        // 12.
                        y0.ha_2.b(((BloodGroup) this.target).getLabel(), b0.d_2.s(r1.o_2.b, 12, 8),
                                this.selected ? AppColors.selectedContent : AppColors.unselectedContent, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1572912, 0, 262072);
                    } else {
                        composer.T();
                    }
                    return rd.a0_2.a;
                }
            // The default variant (material3's internal list items, y0.cb_2) is in
            // src/main/library-copies/app/ui/screens/BloodGroupContentLambda.java.
        }
        // Any variant other than 0 or 1 arrives here and returns rd.a0_2.a without drawing.
        return rd.a0_2.a;
    }
}
