/*
 * Comparator over JoinableParent items that hands their fullName values to g8.g_2.o in argument
 * order; a non-JoinableParent element throws ClassCastException.
 */
package app.family2;

import com.valtetro.app.core.model.JoinableParent;

import java.util.Comparator;

public final class JoinableParentAlphaComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o(
            ((JoinableParent) obj).getFullName(),
            ((JoinableParent) obj2).getFullName()
        );
    }
}
