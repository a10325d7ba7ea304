/*
 * Suspend lambda with behaviour fixed by kind. Kinds 0 and 1 rethrow a failed result and otherwise
 * complete with Unit. Any other kind also rethrows a failure, but returns the calling thread's
 * Choreographer. invoke builds a fresh instance through create, which keeps the kind and binds the
 * caller's continuation, and then runs invokeSuspend once with Unit.
 */
package app.navigation;

import android.view.Choreographer;

import app.concurrency.CoroutineScope;
import app.continuations.Continuation2;
import app.flows.FlowSource;
import app.flows.FlowTarget;
import app.helpers.SharedFunctions;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendFunction2;
import app.runtime.Unit;
import app.suspend.SuspendLambda;

public final class ChoreographerSuspend extends SuspendLambda implements SuspendFunction2 {
    public final int kind;

    public ChoreographerSuspend(int i, Continuation2 continuation2, int i2) {
        super(i, continuation2);
        this.kind = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                SharedFunctions.throwOnFailure(obj);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SharedFunctions.throwOnFailure(obj);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SharedFunctions.throwOnFailure(obj);
                return Choreographer.getInstance();
        }
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.kind) {
            case 0:
                // create ignores its receiver argument; only the kind and the continuation carry
                // over.
                return new ChoreographerSuspend(2, continuation2, 0);
            case 1:
                return new ChoreographerSuspend(2, continuation2, 1);
            default:
                return new ChoreographerSuspend(2, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FlowSource flowSource = (FlowSource) obj;
                Continuation2 continuation = (Continuation2) obj2;
                Unit unit = Unit.INSTANCE;
                // The flow source goes to create but is not stored, so the body never sees it. The
                // result of invokeSuspend is discarded and Unit is returned.
                ChoreographerSuspend choreographerSuspend = (ChoreographerSuspend) create(flowSource, continuation);
                choreographerSuspend.invokeSuspend(unit);
                return unit;
            case 1:
                FlowTarget flowTarget = (FlowTarget) obj;
                Continuation2 continuation2 = (Continuation2) obj2;
                Unit unit2 = Unit.INSTANCE;
                ChoreographerSuspend choreographerSuspend2 = (ChoreographerSuspend) create(flowTarget, continuation2);
                choreographerSuspend2.invokeSuspend(unit2);
                return unit2;
            default:
                // Unlike kinds 0 and 1, this branch returns the result of invokeSuspend, so the
                // caller receives the Choreographer.
                return ((ChoreographerSuspend) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
