package app.family;

import vd.Continuation;
import xd.ContinuationImpl;

/** Continuation state of {@link FamilyTreeSyncer#loadUser}. */
public final class LoadContinuation extends ContinuationImpl {

    public String savedKey;

    public Object savedValue;

    public re.b0_2 savedStream;

    public int savedIndex;

    public Object result;

    public int state;

    public final FamilyTreeSyncer outer;

    public LoadContinuation(FamilyTreeSyncer familyTreeSyncer, Continuation continuation) {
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
