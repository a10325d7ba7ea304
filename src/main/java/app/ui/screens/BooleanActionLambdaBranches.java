package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import kotlin.Unit;

/**
 * BooleanActionLambda's branch 0, split off when its default (the restart of the heritage editor's ActionRow) joined
 * the build: it re-runs BloodScreensKt.showBloodHeader(isCreate, onSave, onDelete), in no file (the blood finder).
 */
final class BooleanActionLambdaBranches {
    private BooleanActionLambdaBranches() {
    }

    static Object invokeWaiting(BooleanActionLambda lambda, Object obj, Object obj2) {
        switch (lambda.branch) {
            case 0:
                Composer $composer = (Composer) obj;
                int $dirty = ((Integer) obj2).intValue();
                // The callee takes the flags and composer first, then both actions and the flag
                // last. This branch passes updateChangedFlags(385), while the other passes 1.
                BloodScreensKt.showBloodHeader(ComposerKt.updateChangedFlags(385), $composer, lambda.actionA, lambda.actionB, lambda.flag);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
