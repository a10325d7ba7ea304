/*
 * Shared ge.c_2 instance whose invoke ignores its argument and returns null.
 */
package app.ui.screens;

public final class NullContentOne implements ge.c_2 {
    public static final NullContentOne INSTANCE = new NullContentOne();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
