/*
 * Compares the two events' eventDate values in argument order through
 * ComparisonUtils.compareValues; for example, dates 100 and 200 put 100 first.
 */
package app.family;

import com.valtetro.app.core.model.FamilyEvent;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders events by date, earliest first. */
public final class EventDateAscComparator implements Comparator {

    public EventDateAscComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((FamilyEvent) obj).getEventDate(), ((FamilyEvent) obj2).getEventDate());
    }
}
