/*
 * A single shared instance whose invoke ignores its argument and always returns null.
 */
package app.ui.screens;

public final class NullCallbackHolder implements ge.c_2 {
    public static final NullCallbackHolder INSTANCE = new NullCallbackHolder();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
