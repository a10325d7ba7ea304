/*
 * Single-method contract that accepts a PrefetchRequest; NoOpPrefetchScheduler implements it by
 * dropping the request.
 */
package app.lazylist;

public interface PrefetchScheduler {
    void schedule(PrefetchRequest request);
}
