/*
 * Orders Member objects by the result of g8.g_2.o on their full names. Any other element type
 * fails the casts.
 */
package app.navigation4;

import com.valtetro.app.core.model.Member;

import java.util.Comparator;

public final class MemberNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(((Member) obj).getFullName(), ((Member) obj2).getFullName());
    }
}
