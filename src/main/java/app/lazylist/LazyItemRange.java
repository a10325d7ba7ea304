/*
 * Immutable run of size items from IntervalContent, beginning at start; the constructor reports a
 * start below 0, or a size of 0 or less, through a0.b_2.a after the fields are already set.
 */
package app.lazylist;

public final class LazyItemRange {

    public final int start;
    public final int size;
    public final IntervalContent items;

    public LazyItemRange(int start, int size, IntervalContent items) {
        this.start = start;
        this.size = size;
        this.items = items;
        if (start < 0) {
            a0.b_2.a("startIndex should be >= 0");
        }
        if (size <= 0) {
            a0.b_2.a("size should be > 0");
        }
    }
}
