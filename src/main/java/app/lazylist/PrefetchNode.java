/*
 * Node created by LazyItemNode that lets its owner issue prefetch requests while it is attached:
 * p0 registers it on the owner, and r0 unregisters it and calls b() on its last request.
 */
package app.lazylist;

public final class PrefetchNode extends r1.q_2 {

    public final LazyItemNode owner;
    public a3.f_2 rectRequest;

    public PrefetchNode(LazyItemNode node) {
        this.owner = node;
        super();
    }

    @Override
    public final void p0() {
        LazyItemNode node = this.owner;
        node.node = this;
        // This covers the case where awaitPrefetch ran before this node attached.
        if (node.job != null) {
            requestPrefetch();
        }
    }

    @Override
    public final void r0() {
        LazyItemNode owner = this.owner;
        // owner.node is cleared only if no newer node has replaced this one.
        if (owner.node == this) {
            owner.node = null;
        }
        a3.f_2 existing = this.rectRequest;
        if (existing != null) {
            existing.b();
        }
        rectRequest = null;
    }

    public final void requestPrefetch() {
        final PrefetchNode node = this;
        b0.z0_2 block = new b0.z0_2(12, node, this.owner);
        r2.f0_2 info = r2.j_2.v(node);
        // i, taken from the node's r2.f0_2 info, keys both the lookup in v and the new a3.f_2, so
        // requests with the same i share one chain linked through d.
        int i = info.b;

        a3.d_2 rectManager = ((s2.u_2) r2.i0_2.a(info)).getRectManager();
        q.v_2 v = rectManager.c.a;
        a3.f_2 bringIntoViewRequest = new a3.f_2(rectManager.c, i, node, block);
        Object f = v.b(i);
        if (f == null) {
            f = bringIntoViewRequest;
            v.h(i, bringIntoViewRequest);
        }
        a3.f_2 root = (a3.f_2) f;

        // Append the new request to the end of the chain registered for this id.
        if (root != bringIntoViewRequest) {
            while (true) {
                a3.f_2 nextRoot = root.d;
                if (nextRoot == null) {
                    root.d = bringIntoViewRequest;
                    break;
                }
                root = nextRoot;
            }
        }

        boolean attached = r2.j_2.v(a).k;
        if (attached) {
            rectManager.b.m(i, true);
        }
        // The manager's e flag and the h() call follow the linking, and rectRequest keeps the
        // newest request so that r0 can act on it.
        rectManager.e = true;
        rectManager.h();
        rectRequest = bringIntoViewRequest;
    }
}
