/*
 * Tracks a window of indices around the page that holds the current index, and publishes its
 * bounds through an s1_2 holder that updateIndex refreshes whenever the index changes.
 */
package app.lazylist;

import app.cel.functions.d3_2;
import app.cel.functions.s1_2;

public final class LazyKeyRange implements d3_2 {

    public final int itemsPerPage;
    public final int beforeCount;
    public final s1_2 range;
    public int current;

    public LazyKeyRange(int currentIndex, int itemsPerPage, int beforeCount) {
        this.itemsPerPage = itemsPerPage;
        this.beforeCount = beforeCount;
        // The page start rounds down to a multiple of itemsPerPage. Index 25, with 10 per page and
        // beforeCount 3, gives 20 and bounds 17 and 33. Index 2 gives 0, and its lower bound is
        // clamped from -3 to 0. An itemsPerPage of 0 throws ArithmeticException.
        final int pageStart = (currentIndex / itemsPerPage) * itemsPerPage;
        final le.g_2 range = ie.a_2.x0(
                Math.max((int)(pageStart - beforeCount), (int) 0),
                (int)(pageStart + itemsPerPage + (beforeCount))
        );
        this.range = new s1_2(range, b1.f_2.k);
        this.current = currentIndex;
    }

    @Override
    public final Object getValue() { return (le.g_2) range.getValue(); }

    public final void updateIndex(int index) {
        // The same index does nothing; a different index on the same page still sets a new value.
        if (index != current) {
            current = index;
            final int itemsPerPage = this.itemsPerPage;
            final int range = (index / itemsPerPage) * itemsPerPage;
            int beforeCount = this.beforeCount;
            final le.g_2 range2 = ie.a_2.x0(
                    Math.max((int)(range - beforeCount), (int) 0),
                    (int)(range + itemsPerPage + (beforeCount))
            );
            this.range.setValue(range2);
        }
    }
}
