/*
 * Shared ge.c_2 instance whose invoke ignores its input and returns null.
 */
package app.ui.screens;

public final class NullResolver implements ge.c_2
{
    public static final NullResolver INSTANCE = new NullResolver();

    @Override
    public final Object invoke(Object obj)
    {
        return null;
    }
}
