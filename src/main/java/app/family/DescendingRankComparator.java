/*
 * Compares kotlin.Pair items by their Integer second values, passing the second argument's value
 * to g8.g_2.o first.
 */
package app.family;

import java.util.Comparator;

public final class DescendingRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o((Integer) ((kotlin.Pair) obj2).getSecond(), (Integer) ((kotlin.Pair) obj).getSecond());
    }
}
