/*
 * Single ge.c_2 instance; invoke discards its argument and always returns null.
 */
package app.ui.screens;

public final class NullContentThree implements ge.c_2 {
    public static final NullContentThree INSTANCE = new NullContentThree();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
