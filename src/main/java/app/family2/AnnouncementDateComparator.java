/*
 * Comparator over Announcement items; g8.g_2.o receives the second item's createdAt before the
 * first's, and a non-Announcement element throws ClassCastException.
 */
package app.family2;

import com.valtetro.app.core.model.Announcement;

import java.util.Comparator;

public final class AnnouncementDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((Announcement) obj2).getCreatedAt(),
            ((Announcement) obj).getCreatedAt()
        );
    }
}
