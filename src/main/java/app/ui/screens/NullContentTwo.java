/*
 * One shared ge.c_2 whose invoke returns null for any argument given.
 */
package app.ui.screens;

public final class NullContentTwo implements ge.c_2 {
    public static final NullContentTwo INSTANCE = new NullContentTwo();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
