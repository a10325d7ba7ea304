/*
 * Builds one of two pieces of tab content for a TabItem, chosen by variant. Both branches first
 * call composer.Q with bits taken from the second argument and, when it returns false, call
 * composer.T instead of building content. Variant 0 shows either a badge built from two
 * BadgeContentLambda parts or the plain icon. Any other variant shows the tab label through
 * ha_2.b.
 */
package app.navigation4;

import y0.ha_2;
import y0.i5_2;

public final class SectionLambda implements ge.e_2 {
    public final int variant;
    public final TabItem state;

    public SectionLambda(TabItem tabItem, int i) {
        this.variant = i;
        this.state = tabItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                b1.k0_2 composer = (b1.k0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Q gets bit 0 of the flags and whether the low two bits differ from 2: for flags
                // 2 it gets (0, false), for 3 it gets (1, true).
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    TabItem tabItem = this.state;
                    // A count of 3 takes the badge branch; 0 or a negative count takes the plain
                    // icon branch.
                    if (tabItem.badgeCount > 0) {
                        // Each branch opens with its own key in Z and closes with p(false), so the
                        // two branches stay apart.
                        composer.Z(-997577358);
                        y0.y_2.b(l1.l_2.d(-1816291562, new BadgeContentLambda(tabItem, 0), composer), null, l1.l_2.d(244157464, new BadgeContentLambda(tabItem, 1), composer), composer, 390);
                        composer.p(false);
                    } else {
                        composer.Z(-997330629);
                        // The label is passed together with the icon.
                        i5_2.b(tabItem.icon, tabItem.label, null, 0L, composer, 0, 12);
                        composer.p(false);
                    }
                } else {
                    composer.T();
                }
                return rd.a0_2.a;
            default:
                b1.k0_2 composer2 = (b1.k0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ha_2.b(this.state.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.T();
                }
                return rd.a0_2.a;
        }
    }
}
