/*
 * Compares members by the value getFullName returns, in argument order, using
 * ComparisonUtils.compareValues for ascending names.
 */
package app.family;

import com.valtetro.app.core.model.Member;
import g8.ComparisonUtils;

import java.util.Comparator;

/** Orders members by full name. */
public final class MemberNameOrderComparator implements Comparator {

    public MemberNameOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((Member) obj).getFullName(), ((Member) obj2).getFullName());
    }
}
