/*
 * Renders MemorialComposablesKt.ProfilePhoto with the stored name and size. The constructor's
 * third int is not stored, and the second invoke argument is only cast to Integer.
 */
package app.ui.screens;

public final class FieldDisplayLambda implements ge.e_2 {
    public final String name;
    public final float size;

    public FieldDisplayLambda(String name, float size, int i) {
        this.name = name;
        this.size = size;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.k0_2 composer = (b1.k0_2) o;
        ((Integer) o1).getClass();
        int i = b1.s_2.G(49);
        MemorialComposablesKt.ProfilePhoto(name, size, composer, i);
        return rd.a0_2.a;
    }
}
