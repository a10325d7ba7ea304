/*
 * Orders kotlin Pair values by their Integer second component, and hands obj2's value to g8.g_2.o
 * before obj's.
 */
package app.ui.screens;

import java.util.Comparator;
import kotlin.Pair;

public final class DescendingIdComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o((Integer) ((Pair) obj2).getSecond(), (Integer) ((Pair) obj).getSecond());
    }
}
