package app.ui.screens;

import app.cel.functions.Composer;
import callbacks.ValueCallback;
import com.valtetro.app.data.model.ProjectContribution;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * MediaListItemLambda's default kind (the project tracker's contribution rows), split off when its
 * memorial kinds 0 and 1 joined the build: the compiled ProjectComposables.ContributionItem is in no file.
 */
final class MediaListItemLambdaBranches {
    static Object invoke(MediaListItemLambda lambda, Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (lambda.kind) {
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ProjectContribution projectContribution = (ProjectContribution) lambda.items.get(index);
                    composer.startReplaceGroup(1437250171);
                    ValueCallback onContributionClick = (ValueCallback) lambda.callback;
                    ProjectComposables.ContributionItem(projectContribution, lambda.enabled, onContributionClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
