/*
 * Holds a lazily created job that awaitPrefetch waits on, and links to the PrefetchNode currently
 * attached for it, so that a prefetch request is issued once both exist.
 */
package app.lazylist;

public final class LazyItemNode extends r2.x0_2 {

    public PrefetchNode node;
    public re.t_2 job;

    public LazyItemNode() {}

    @Override
    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with identity equals, since equal objects are always the
        // same instance.
        return 234;
    }

    @Override
    public final r1.q_2 i() {
        return new PrefetchNode(this);
    }

    @Override
    public final void l(r1.q_2 node) {
        PrefetchNode prefetchNode = (PrefetchNode) node;
    }

    public final Object awaitPrefetch(xd.c_2 param) {
        re.t_2 deferred = this.job;
        // Only the first call creates job and may request a prefetch; if no attached node exists
        // yet, PrefetchNode.p0 issues the request when one attaches, because job is already set.
        if (deferred == null) {
            deferred = re.d0_2.a();
            this.job = deferred;
            PrefetchNode prefetchNode = this.node;
            if (prefetchNode != null && prefetchNode.r) {
                prefetchNode.requestPrefetch();
            }
        }
        Object quot = deferred.p(param);
        // Passing the suspension marker up makes the caller suspend.
        if (quot == wd.a_2.COROUTINE_SUSPENDED)
            return quot;
        return rd.a0_2.a;
    }
}
