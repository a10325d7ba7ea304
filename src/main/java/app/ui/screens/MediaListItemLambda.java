/*
 * Calls one list item per index, chosen by kind: a memorial photo item for 0, a slideshow item for
 * 1 and a project contribution item for any other value. Each case writes the scope and index
 * change bits into dirty, then either calls the item for items.get(index) or skips the group. The
 * photo cases cast callback to PhotoViewModel and keep their click actions in remembered slots;
 * the contribution case casts it to a ValueCallback.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import callbacks.AnimatedContentContent;
import callbacks.ValueCallback;
import com.valtetro.app.data.model.ProjectContribution;
import com.valtetro.app.data.model.MemorialMedia;
import app.family.PhotoViewModel;
import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;

public final class MediaListItemLambda implements AnimatedContentContent {
    public final int kind;
    /**
     * Elements must match the kind, MemorialMedia for 0 and 1 and ProjectContribution otherwise,
     * or the cast throws; an index outside the list makes get throw.
     */
    public final List items;
    public final boolean enabled;
    public final Object callback;

    public MediaListItemLambda(List list, boolean enabled, Object callback, int kind) {
        this.kind = kind;
        this.items = list;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = Composer.of(composerArg);
                int dirty = ((Number) changedArg).intValue();
                PhotoViewModel photoViewModel = (PhotoViewModel) this.callback;
                // Bits 1-2 of dirty record whether itemScope changed (4) or not (2), and bits 4-5
                // do the same for index (32 or 16). A slot the caller already filled is left as
                // given.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // With no caller bits and an unchanged scope and index, dirty = 2 | 16 = 18; 18 &
                // 147 is 18, not 146, so the second argument is true. It equals 146 only when bit
                // 0 is clear, both slots read unchanged and bit 7 is set.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    MemorialMedia memorialMedia = (MemorialMedia) this.items.get(index);
                    composer.startReplaceGroup(-565526012);
                    boolean invalid = composer.changedInstance(photoViewModel) | composer.changed(memorialMedia);
                    Object onOpen = composer.rememberedValue();
                    // The launch action is rebuilt when the view model instance or the media item
                    // changed, or when the slot still holds ComposerEmpty.EMPTY; otherwise the
                    // stored object is reused.
                    if (invalid || onOpen == ComposerEmpty.EMPTY) {
                        onOpen = new MediaLaunchAction(photoViewModel, memorialMedia, 0);
                        composer.updateRememberedValue(onOpen);
                    }
                    MemorialComposablesKt.MemorialPhotoItem(memorialMedia, this.enabled, (Function0) onOpen, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = Composer.of(composerArg);
                int dirty = ((Number) changedArg).intValue();
                PhotoViewModel photoViewModel = (PhotoViewModel) this.callback;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    MemorialMedia memorialMedia = (MemorialMedia) this.items.get(index);
                    composer.startReplaceGroup(955637004);
                    boolean viewModelChanged = composer.changedInstance(photoViewModel);
                    int indexFlags = dirty & 112;
                    // The index part is true when the index slot holds 32. When indexFlags ^ 48
                    // exceeds 32 it also asks changedInt: indexFlags 16 gives 32 and 48 gives 0,
                    // so neither rebuilds.
                    boolean invalid = viewModelChanged | (((indexFlags ^ 48) > 32 && composer.changedInt(index)) || (dirty & 48) == 32);
                    // The refresh slot is read and written before the open slot, since remembered
                    // values are handed back in call order within the group.
                    Object onRefresh = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (invalid || onRefresh == empty) {
                        onRefresh = new PageRefreshAction(photoViewModel, index);
                        composer.updateRememberedValue(onRefresh);
                    }
                    Function0 refreshCallback = (Function0) onRefresh;
                    boolean mediaChanged = composer.changedInstance(photoViewModel) | composer.changed(memorialMedia);
                    Object onOpen = composer.rememberedValue();
                    if (mediaChanged || onOpen == empty) {
                        onOpen = new MediaLaunchAction(photoViewModel, memorialMedia, 1);
                        composer.updateRememberedValue(onOpen);
                    }
                    Function0 openCallback = (Function0) onOpen;
                    MemorialComposablesKt.SlideshowItem(memorialMedia, index, this.enabled, refreshCallback, openCallback, composer, indexFlags);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = Composer.of(composerArg);
                int dirty = ((Number) changedArg).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ProjectContribution projectContribution = (ProjectContribution) this.items.get(index);
                    composer.startReplaceGroup(1437250171);
                    // This case remembers nothing; the callback goes straight to ContributionItem,
                    // so a callback of another type fails the cast here.
                    ValueCallback onContributionClick = (ValueCallback) this.callback;
                    ProjectComposables.ContributionItem(projectContribution, this.enabled, onContributionClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
