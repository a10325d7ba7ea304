/*
 * One reusable ge.c_2 that discards whatever it receives and yields null.
 */
package app.ui.screens;

public final class NullSupplier implements ge.c_2
{
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke(Object obj)
    {
        return null;
    }
}
