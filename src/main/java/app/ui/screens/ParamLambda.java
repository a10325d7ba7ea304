/*
 * Holds a payload and two ints for a ge.e_2 call, and mode chooses what invoke does. For any mode
 * other than 0 or 1, payload is cast to List and passed with tag and flags to
 * FamilyScreens.StepIndicator.
 */
package app.ui.screens;

import app.heritage.FamilyScreens;
import java.util.List;

public final class ParamLambda implements ge.e_2
{
    public final int mode;
    public final int tag;
    public final int flags;
    public final Object payload;

    /**
     * mode is the last argument, and n is not stored.
     */
    public ParamLambda(Object payload, int tag, int flags, int n, int mode)
    {
        this.mode = mode;
        this.tag = tag;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * A String label always gets mode 0, which falls into the break-only cases of invoke.
     */
    public ParamLambda(String label, int tag, int flags, int n)
    {
        this.mode = 0;
        this.payload = label;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg)
    {
        switch (this.mode)
        {
            // Modes 0 (StatCardsKt.StatCard) and 1 (HeritageScreens.FamilyMapSection) wait in
            // ParamLambdaBranches.java.
            case 0:
            case 1:
                break;
            default:
            {
                // A payload that is not a List throws ClassCastException here.
                final List list = (List) payload;
                final b1.k0_2 composer = (b1.k0_2) composerArg;
                ((Integer) changedArg).intValue();
                final int i = b1.s_2.G(49);
                FamilyScreens.StepIndicator(tag, flags, list, composer, i);
                break;
            }
        }
        return rd.a0_2.a;
    }
}
