/*
 * Passes the second announcement's createdAt before the first's to ComparisonUtils.compareValues,
 * so the swapped order puts the later creation time ahead.
 */
package app.family;

import com.valtetro.app.core.model.Announcement;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders announcements newest first. */
public final class AnnouncementDateComparator implements Comparator {

    public AnnouncementDateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((Announcement) obj2).getCreatedAt(), ((Announcement) obj).getCreatedAt());
    }
}
