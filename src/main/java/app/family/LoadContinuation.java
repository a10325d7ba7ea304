/*
 * Keeps AuthUserLoader.loadUser's saved key, value, scope and index between suspensions.
 * invokeSuspend records the resumed value in result, sets the top bit of state, and calls loadUser
 * again with a null first argument and this object.
 */
package app.family;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/** Continuation state of {@link FamilyTreeSyncer#loadUser}. */
// FamilyTreeSyncer's kind 0 is AuthUserLoader (FamilyTreeSyncer.kt).
public final class LoadContinuation extends ContinuationImpl {

    public String savedKey;

    public Object savedValue;

    public CoroutineScope savedStream;

    public int savedIndex;

    public Object result;

    public int state;

    public final AuthUserLoader outer;

    public LoadContinuation(AuthUserLoader familyTreeSyncer, Continuation continuation) {
        super(continuation);
        this.outer = familyTreeSyncer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= 0x80000000;
        return this.outer.loadUser(null, this);
    }
}
