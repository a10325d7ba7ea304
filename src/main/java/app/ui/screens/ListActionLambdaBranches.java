package app.ui.screens;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.callbacks.ValueCallback;
import app.heritage.MemberComponentsKt;
import kotlin.Unit;

/**
 * ListActionLambda's branch 0, split off when branch 1 (the restart of HeritageScreens.MemberListSection, the family
 * map's places) joined the build: it re-runs MemberComponentsKt.ToggleChipRow(label, options, enabled, onSelect,
 * onDragEnd), in no file, which no screen of the tree draws.
 */
final class ListActionLambdaBranches {
    private ListActionLambdaBranches() {
    }

    static Object invokeWaiting(ListActionLambda lambda, Object obj, Object obj2) {
        switch (lambda.branch) {
            case 0:
                Composer $composer = (Composer) obj;
                int $dirty = ((Integer) obj2).intValue();
                // The caller's flags are replaced by updateChangedFlags(1) in both branches.
                $dirty = ComposerKt.updateChangedFlags(1);
                MemberComponentsKt.ToggleChipRow(lambda.keyA, lambda.items, lambda.enabled, lambda.selector, (ValueCallback) lambda.action, $composer, $dirty);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
