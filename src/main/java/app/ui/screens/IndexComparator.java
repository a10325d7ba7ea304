/*
 * Orders kotlin Pair values by their Integer first component, and hands obj's value to g8.g_2.o
 * before obj2's.
 */
package app.ui.screens;

import java.util.Comparator;
import kotlin.Pair;

public final class IndexComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return g8.g_2.o((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
    }
}
