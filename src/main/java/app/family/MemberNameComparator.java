/*
 * Passes each member's getFullName, first argument first, to ComparisonUtils.compareValues, so
 * names sort ascending.
 */
package app.family;

import com.valtetro.app.core.model.Member;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders members by full name. */
public final class MemberNameComparator implements Comparator {

    public MemberNameComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((Member) obj).getFullName(), ((Member) obj2).getFullName());
    }
}
