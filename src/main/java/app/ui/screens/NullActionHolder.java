/*
 * A single shared instance whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

public final class NullActionHolder implements ge.c_2 {
    public static final NullActionHolder INSTANCE = new NullActionHolder();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
