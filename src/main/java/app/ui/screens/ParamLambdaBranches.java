package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.StatCardsKt;

/**
 * ParamLambda's modes 0 (StatCardsKt.StatCard) and 1 (HeritageScreens.FamilyMapSection), split off
 * when its list mode (FamilyScreens.StepIndicator, the wizards' step line) joined the build; they
 * wait for what their compile-set.tsv line names.
 */
final class ParamLambdaBranches {
    static Object invoke(final ParamLambda lambda, final Object composerArg, final Object changedArg) {
        final Object payload = lambda.payload;
        final int tag = lambda.tag;
        final int flags = lambda.flags;
        switch (lambda.mode)
        {
            case 0:
            {
                final String str = (String) payload;
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                final int i = b1.s_2.G(1);
                StatCardsKt.StatCard(tag, flags, i, composer, str);
                break;
            }
            case 1:
            {
                final ge.a_2 action = (ge.a_2) payload;
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                final int i = b1.s_2.G(1);
                HeritageScreens.FamilyMapSection(tag, flags, action, composer, i);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
