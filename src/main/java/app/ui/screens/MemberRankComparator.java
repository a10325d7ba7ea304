/*
 * Comparator over kotlin.Pair values with Integer seconds that gives g8.g_2.o b's second before
 * a's.
 */
package app.ui.screens;

import java.util.Comparator;

public final class MemberRankComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return g8.g_2.o((Integer) ((kotlin.Pair) b).getSecond(), (Integer) ((kotlin.Pair) a).getSecond());
    }
}
