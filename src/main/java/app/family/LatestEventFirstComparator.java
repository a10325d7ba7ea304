/*
 * Swaps the arguments so the second event's eventDate is compared first; dates 100 and 200 put 200
 * ahead.
 */
package app.family;

import com.valtetro.app.core.model.FamilyEvent;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders events by date, latest first. */
public final class LatestEventFirstComparator implements Comparator {

    public LatestEventFirstComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((FamilyEvent) obj2).getEventDate(), ((FamilyEvent) obj).getEventDate());
    }
}
