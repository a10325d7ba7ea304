/*
 * A single shared ge.c_2 held in INSTANCE. Its invoke returns null for any input, null included.
 */
package app.ui.screens;

public final class NullSelector implements ge.c_2
{
    public static final NullSelector INSTANCE;

    @Override
    public final Object invoke(final Object value) {
        return null;
    }

    static {
        INSTANCE = new NullSelector();
    }
}
