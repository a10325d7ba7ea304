package app.ui.family;

import b1.k0_2;

import rd.a0_2;

import app.ui.screens.ComposeActionLambda;
import app.ui.screens.ScreenContentLambda3;

import app.ui.ContentRenderer;

/**
 * SectionContent's kind 0 (a titled top app bar: title ScreenContentLambda3 23, back ComposeActionLambda 16,
 * actions ContentRenderer 18), split off when kind 1 (the this-day moment card) joined the build; it waits for
 * what its compile-set.tsv line names.
 */
final class SectionContentBranches {
    static Object invoke(final SectionContent self, Object obj, Object obj2) {
        switch (self.kind) {
            case 0:
                String str = (String) self.title;
                ge.a_2 actionCallback = (ge.a_2) self.content;
                ge.e_2 function2 = (ge.e_2) self.extraContent;
                k0_2 composer = (k0_2) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ScreenContentLambda3 lambda3 = new ScreenContentLambda3(str, 23);
                    y0.t_2.b(l1.l_2.d(989620348, lambda3, composer), null, l1.l_2.d(741652154, new ComposeActionLambda(actionCallback, 16), composer), l1.l_2.d(-1607553231, new ContentRenderer(function2, 18), composer), 0.0F, null, null, composer, 3462, 242);
                } else {
                    composer.T();
                }
                return a0_2.a;
            default:
                return a0_2.a;
        }
    }
}
