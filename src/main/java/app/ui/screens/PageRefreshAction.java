/*
 * No-argument action that sets the photo view model's selected index to the stored page index and
 * returns Unit. The index is fixed when the action is built, so each page needs its own instance.
 */
package app.ui.screens;

import app.family.PhotoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageRefreshAction implements Function0 {
    public final PhotoViewModel cache;
    public final int pageIndex;

    public PageRefreshAction(PhotoViewModel photoViewModel, int i) {
        this.cache = photoViewModel;
        this.pageIndex = i;
    }

    @Override
    public final Object invoke() {
        cache.setSelectedIndex(pageIndex);
        return Unit.INSTANCE;
    }
}
