/*
 * Renders one lazy item with a b1.k0_2 composer. It keeps a PopBackStackReference, and a q1_2
 * built on it, across passes. When state is non-null it installs a PrefetchEffect and adds a
 * PrefetchStateElement to modifier. It then hands the q1_2, the modifier and a b1.m0_2 built from
 * the reference and itemProvider to z_2.a.
 */
package app.lazylist;

import android.view.View;

import com.valtetro.app.R;

import p2.q1_2;
import p2.z_2;

public final class LazyItemContent implements ge.f_2 {

    public final r1.r_2 modifier;

    public final LazyItemState state;
    public final ItemMeasurer itemProvider;
    public final b1.h1_2 scheduler;

    public LazyItemContent(LazyItemState lazyItemState, r1.r_2 modifier, ItemMeasurer itemProvider, b1.h1_2 scheduler) {
        this.state = lazyItemState;
        this.modifier = modifier;
        this.itemProvider = itemProvider;
        this.scheduler = scheduler;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        ((Integer) p3).getClass();
        final b1.k0_2 composer = (b1.k0_2) p2;
        final o1.c_2 scope = (o1.c_2) p1;
        // First of several read-or-build steps: when N() yields the b1.m_2.a sentinel, the object
        // is created and passed to j0; otherwise the returned object is reused as is.
        Object cached = composer.N();
        b1.f_2 empty = b1.m_2.a;
        if (cached == empty) {
            // scheduler here is the b1.h1_2 field; a local PrefetchScheduler of the same name
            // shadows it in the branch below.
            cached = new PopBackStackReference(scope, new d0.m_2(scheduler, 2));
            composer.j0(cached);
        }
        final PopBackStackReference coroutine = (PopBackStackReference) cached;
        Object retained = composer.N();
        if (retained == empty) {
            retained = new q1_2(new ab.k_2(coroutine));
            composer.j0(retained);
        }
        final q1_2 snapshot = (q1_2) retained;
        LazyItemState eff = this.state;
        if (eff != null) {
            // Z calls and p(false) calls match in number on each path: three each when state is
            // non-null, one each when it is null.
            composer.Z(1743490539);
            composer.Z(887527095);
            // A non-null PrefetchDefaults.scheduler is used directly; otherwise one is looked up
            // on the View's tag, and if none is found, a ViewPrefetchScheduler is created and
            // stored there so that later lookups on that View reuse it.
            PrefetchScheduler scheduler = PrefetchDefaults.scheduler;
            if (scheduler != null) {
                composer.Z(1345554384);
            } else {
                composer.Z(1345603457);
                final View view = (View) composer.j(s2.k0_2.f);
                boolean changed = composer.f(view);
                Object scheduler2 = composer.N();
                if (changed || scheduler2 == empty) {
                    Object tempView = view.getTag(R.id.compose_prefetch_scheduler);
                    // A tag holding anything other than a PrefetchScheduler counts as absent and
                    // is overwritten.
                    if (tempView instanceof PrefetchScheduler) {
                        scheduler2 = (PrefetchScheduler) tempView;
                    } else {
                        scheduler2 = null;
                    }
                    if (scheduler2 == null) {
                        scheduler2 = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, scheduler2);
                    }
                    composer.j0(scheduler2);
                }
                scheduler = (PrefetchScheduler) scheduler2;
            }
            composer.p(false);
            composer.p(false);
            Object[] arrayOfObjects1 = new Object[]{eff, coroutine, snapshot, scheduler};
            // The non-short-circuit | makes every f and h call run even after one returns true;
            // the PrefetchEffect is rebuilt when any of them does.
            boolean changed = composer.f(eff) | composer.h(coroutine) | composer.h(snapshot) | composer.h(scheduler);
            Object scheduler3 = composer.N();
            if (changed || scheduler3 == empty) {
                scheduler3 = new PrefetchEffect(eff, coroutine, snapshot, scheduler);
                composer.j0(scheduler3);
            }
            ge.c_2 prefetch = (ge.c_2) scheduler3;
            b1.s_2.e(arrayOfObjects1, prefetch, composer);
            composer.p(false);
        } else {
            composer.Z(1744076749);
            composer.p(false);
        }
        int sem = PrefetchTraversal.flags;
        r1.r_2 modifier = this.modifier;
        if (eff != null) {
            // A null result leaves the unmodified modifier in place.
            r1.r_2 compose = modifier.a(new PrefetchStateElement(eff));
            if (compose != null) {
                modifier = compose;
            }
        }
        final r1.r_2 modifier1 = modifier;
        final ItemMeasurer measurer = this.itemProvider;
        // The b1.m0_2 is rebuilt when either the reference or the measurer differs from the
        // previous pass.
        boolean layout = composer.f(coroutine) | composer.f(measurer);
        Object move = composer.N();
        if (layout || move == empty) {
            move = new b1.m0_2(2, coroutine, measurer);
            composer.j0(move);
        }

        ge.e_2 move2 = (ge.e_2) move;
        int changed1 = 8;

        z_2.a(snapshot, modifier1, move2, composer, changed1);
        return rd.a0_2.a;
    }
}
