/*
 * PrefetchScheduler that drops every request it is given.
 */
package app.lazylist;

public final class NoOpPrefetchScheduler implements PrefetchScheduler {

    public NoOpPrefetchScheduler() {}

    @Override
    public final void schedule(PrefetchRequest request) {
        // => no-op
    }
}
