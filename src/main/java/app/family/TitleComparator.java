/*
 * Compares two ThisDayMoment values by getTitle in argument order through
 * ComparisonUtils.compareValues, giving ascending titles.
 */
package app.family;

import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders "This Day" entries by title. */
public final class TitleComparator implements Comparator {

    public TitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((ThisDayMoment) obj).getTitle(), ((ThisDayMoment) obj2).getTitle());
    }
}
