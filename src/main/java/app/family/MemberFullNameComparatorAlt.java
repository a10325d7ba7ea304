/*
 * Compares Members by passing their full names to g8.g_2.o; any other object fails the cast.
 */
package app.family;

import com.valtetro.app.core.model.Member;

public final class MemberFullNameComparatorAlt implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(((Member) obj).getFullName(), ((Member) obj2).getFullName());
    }
}
