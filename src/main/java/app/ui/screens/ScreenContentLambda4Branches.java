package app.ui.screens;

import app.heritage.HeritageScreens;

/**
 * ScreenContentLambda4's variants other than 0 (HeritageScreens.showMemberSuggestions, in no file), split
 * off when variant 0 (the certificate's showDetails restart) joined the build.
 */
final class ScreenContentLambda4Branches {
    static Object invoke(ScreenContentLambda4 self, Object o, Object o1) {
        switch (self.variant) {
            default:
                {
                    b1.k0_2 composer = (b1.k0_2) o;
                    ((Integer) o1).intValue();
                    int i = b1.s_2.G(self.changed | 1);
                    HeritageScreens.showMemberSuggestions(self.title, self.subtitle, self.member, self.relationships, self.onSelect, self.onRemove, composer, i);
                    break;
                }
        }
        return rd.a0_2.a;
    }
}
