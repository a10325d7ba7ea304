/*
 * Singleton ge.c_2 that ignores its argument and always returns null.
 */
package app.ui.screens;

public final class NullHandler implements ge.c_2
{
    public static final NullHandler INSTANCE = new NullHandler();

    @Override
    public final Object invoke(Object obj)
    {
        return null;
    }
}
