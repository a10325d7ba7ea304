/*
 * Keeps a flag and two callbacks. When it is invoked in any branch other than 0, it draws
 * HeritageScreens.ActionRow with them; branch 0 returns Unit without drawing.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.SuspendFunction2;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.HeritageScreens;

public final class BooleanActionLambda implements SuspendFunction2 {
    public final boolean flag;
    public final ActionCallback actionA;
    public final ActionCallback actionB;
    public final int branch;

    /**
     * The $changed argument is dropped, and i alone selects the branch.
     */
    public BooleanActionLambda(boolean isCreate, ActionCallback onSave, ActionCallback onDelete, int $changed, int i) {
        this.branch = i;
        this.flag = isCreate;
        this.actionA = onSave;
        this.actionB = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // Branch 0 (BloodScreensKt.showBloodHeader, in no file) waits in BooleanActionLambdaBranches.java.
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $dirty2 = ((Integer) obj2).intValue();
                // ActionRow takes its arguments in a different order from the fields: flags first,
                // then the composer, actionA, actionB and the flag last.
                HeritageScreens.ActionRow(ComposerKt.updateChangedFlags(1), $composer2, this.actionA, this.actionB, this.flag);
                return Unit.INSTANCE;
        }
    }
}
