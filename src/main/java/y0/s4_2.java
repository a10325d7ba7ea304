package y0;

public final class s4_2 extends xd.c_2 {
    /**
     * a and b keep state across suspensions. b receives the resumed value.
     */
    public z.h_2 a;
    public Object b;
    public int d;
    public final u4_2 c;

    public s4_2(u4_2 owner, xd.c_2 completion) {
        super(completion);
        // owner is the object whose a method is resumed.
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object b) {
        this.b = b;
        // Flags the call as a resumption before re-entering the suspend function.
        d |= 0x80000000;
        // The null first argument makes u4_2.a take its arguments from the saved state in this
        // object.
        return c.a(null, this);
    }
}
