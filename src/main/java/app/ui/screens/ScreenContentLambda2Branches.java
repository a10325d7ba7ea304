/*
 * Draws branch 0 of ScreenContentLambda2; every other branch returns Unit at once. Branch 0 asks
 * the composer whether to run. If it runs, it remembers a DateSelectionAction built from the
 * lambda's viewModel, callback and stateHolder. It then passes that action to
 * ButtonRow.textButton, with ComposableSingletonsMain.composableLambda12 as the button's content.
 * If it does not run, it skips the group.
 */
package app.ui.screens;

import app.base.Unit;
import app.callbacks.ActionCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import app.ui2.ButtonRow;

/**
 * ScreenContentLambda2's branch 0 (the date picker's confirm labelled by ComposableSingletonsMain.composableLambda12,
 * out of the build), split off when its default branch (the add-child date picker's "Done") joined the build.
 */
final class ScreenContentLambda2Branches {
    static Object invoke(final ScreenContentLambda2 self, Object obj, Object obj2) {
        switch (self.branch) {
            case 0:
                Composer $composer = (Composer) obj;
                int $dirty = ((Integer) obj2).intValue();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    // The single | makes each of the three changed calls run every time, with none
                    // cut short.
                    boolean changed = $composer.changed(self.viewModel) | $composer.changed(self.callback) | $composer.changed(self.stateHolder);
                    Composer $composer2 = $composer;
                    Object remembered = $composer2.rememberedValue();
                    // A fresh slot holds ComposerEmpty.INSTANCE, so the first pass always builds
                    // the action. Later passes keep the same instance until one of the three
                    // inputs changes.
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new DateSelectionAction(self.viewModel, self.callback, self.stateHolder, 0);
                        $composer2.updateRememberedValue(remembered);
                    }
                    ComposableSingletonsMain.INSTANCE.getClass();
                    ButtonRow.textButton((ActionCallback) remembered, null, false, null, null, null, ComposableSingletonsMain.composableLambda12, $composer2, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
