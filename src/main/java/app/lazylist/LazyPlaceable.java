/*
 * Immutable pair of an item index and the PrefetchRequest made for it.
 */
package app.lazylist;

public final class LazyPlaceable {

    public final int index;
    public final PrefetchRequest scheduler;

    public LazyPlaceable(int index, PrefetchRequest scheduler) {
        this.index = index;
        this.scheduler = scheduler;
    }
}
