/*
 * Implements p2.s0_2 over a wrapped r1_2: every override forwards to the same-named delegate
 * method with unchanged arguments and returns its result. The wrapper also carries the
 * PopBackStackReference it was built from, a UserResult taken from that reference, and a cache of
 * its own.
 */
package app.lazylist;

import java.util.Map;

import p2.r1_2;

public final class MeasureScopeWrapper implements p2.s0_2 {

    public final PopBackStackReference scope;
    public final r1_2 delegate;

    public final UserResult density;
    public final q.v_2 cache;

    public MeasureScopeWrapper(PopBackStackReference scope, r1_2 delegate) {
        this.scope = scope;
        this.delegate = delegate;
        // provider is invoked only once, here, so later results from it are not seen by this
        // wrapper; a result that is not a UserResult throws ClassCastException.
        this.density = (UserResult) scope.provider.invoke();

        q.l_2.a();
        this.cache = new q.v_2();
    }

    @Override
    public final p2.r0_2 I(int width, int height, Map alignmentLines, ge.c_2 placementBlock) {
        // Because width, height and placementBlock pass straight through, this wrapper never
        // changes sizes or the placement block.
        return delegate.I(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final p2.r0_2 y(int width, int height, Map alignmentLines, ge.c_2 placementBlock, ge.c_2 containerSize) {
        // Like I(), this overload passes the caller's alignmentLines through.
        return delegate.y(width, height, alignmentLines, placementBlock, containerSize);
    }

    @Override
    public final boolean p() { return delegate.p(); }

    @Override
    public final o3.m_2 getLayoutDirection() { return delegate.getLayoutDirection(); }
    @Override
    public final float a() { return delegate.a(); }
    @Override
    public final float l() { return delegate.l(); }

    @Override
    public final float i0(float f) { return delegate.i0(f); }

    @Override
    public final long a0(float f) { return delegate.a0(f); }

    @Override
    public final long Q(long l) { return delegate.Q(l); }

    @Override
    public final float S(long j) { return delegate.S(j); }

    @Override
    public final float e0(int i) { return delegate.e0(i); }

    @Override
    public final float E(long l) { return delegate.E(l); }

    @Override
    public final int J(float f) { return delegate.J(f); }

    @Override
    public final int A(long j) { return delegate.A(j); }

    @Override
    public final long r(long j) { return delegate.r(j); }

    @Override
    public final float s(float f) { return delegate.s(f); }
}
