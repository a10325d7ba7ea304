/*
 * Compares two Member objects by handing their full names to g8.g_2.o in argument order.
 */
package app.family;

import com.valtetro.app.core.model.Member;

import java.util.Comparator;

public final class MemberFullNameComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(((Member) obj).getFullName(), ((Member) obj2).getFullName());
    }
}
