/*
 * Holds one shared static b1.w_2, built once from q1_2.a when the class loads.
 */
package y0;

public abstract class r1_2 {
    public static final b1.w_2 a = new b1.w_2(q1_2.a);
}
