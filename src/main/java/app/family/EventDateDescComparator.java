/*
 * Passes the second event's eventDate first to ComparisonUtils.compareValues; for example, dates
 * 100 and 200 put 200 first.
 */
package app.family;

import com.valtetro.app.core.model.FamilyEvent;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders events by date, latest first. */
public final class EventDateDescComparator implements Comparator {

    public EventDateDescComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((FamilyEvent) obj2).getEventDate(), ((FamilyEvent) obj).getEventDate());
    }
}
