/*
 * Wraps an announcement and a one-argument callback as a no-argument action: invoking it reads the
 * announcement's ID and passes it to onSelect, then returns Unit. Whatever the variant number, the
 * same ID goes to the same callback, and the callback's own return value is discarded.
 */
package app.ui.screens;

import com.valtetro.app.core.model.Announcement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnouncementClickAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final Announcement announcement;

    public AnnouncementClickAction(Function1 function1, Announcement announcement, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.announcement = announcement;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                String announcementId = this.announcement.getAnnouncementId();
                this.onSelect.invoke(announcementId);
                return unit;
            default:
                String announcementId2 = this.announcement.getAnnouncementId();
                this.onSelect.invoke(announcementId2);
                return unit;
        }
    }
}
