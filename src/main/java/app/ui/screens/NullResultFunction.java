/*
 * Shared ge.c_2 whose invoke ignores its argument and returns null. Callers reuse the one held in
 * INSTANCE.
 */
package app.ui.screens;

public final class NullResultFunction implements ge.c_2
{
    public static final NullResultFunction INSTANCE;

    @Override
    public final Object invoke(final Object value) {
        return null;
    }

    static {
        INSTANCE = new NullResultFunction();
    }
}
