/*
 * When invoked with a z2.z_2 receiver, builds a ta_2 from six of the captured values. It then
 * calls receiver.a with z2.m_2.b and a z2.a_2 wrapping that ta_2 behind a null first argument.
 * Finally it passes the Boolean currently held by k to z2.x_2.f.
 */
package y0;

public final class qa_2 implements ge.c_2 {
    public final re.b0_2 a;
    public final n_2 b;
    public final float c;
    public final boolean d;
    public final b1.h1_2 e;
    public final b1.h1_2 f;
    public final b1.d3_2 k;

    public qa_2(re.b0_2 a, n_2 b, float c, boolean d, b1.h1_2 e, b1.h1_2 f, b1.d3_2 k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.k = k;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        z2.z_2 receiver = (z2.z_2) receiverArg;
        ta_2 action = new ta_2(this.a, b, c, d, e, f);
        me.j_2[] properties = z2.x_2.a;
        receiver.a(z2.m_2.b, new z2.a_2(null, action));
        // k.getValue() must yield a Boolean here, otherwise the cast throws.
        z2.x_2.f(receiver, (Boolean) k.getValue());
        return rd.a0_2.a;
    }
}
