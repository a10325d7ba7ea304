/*
 * Immutable value holding four floats, with equality decided field by field through o3.f_2.b and a
 * hash built by folding each float's bits with multiplier 31.
 */
package y0;

public final class r4_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public r4_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof r4_2) {
            r4_2 other = (r4_2) o;
            float a = other.a;
            if (o3.f_2.b(this.a, a) && o3.f_2.b(b, other.b) && o3.f_2.b(c, other.c)) {
                return o3.f_2.b(d, other.d);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from a's raw bits times 31, r2.u_2.g folds in b and then c, and d's bits
        // are added last without another multiply.
        int result = Float.floatToIntBits(a) * 31;
        int withB = r2.u_2.g(b, result, 31);
        int withC = r2.u_2.g(c, withB, 31);
        return Float.floatToIntBits(d) + withC;
    }
}
