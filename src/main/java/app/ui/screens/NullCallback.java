package app.ui.screens;

/**
 * Shared stateless callback that ignores its argument and always returns null.
 */
public final class NullCallback implements ge.c_2
{
    public static final NullCallback INSTANCE;

    @Override
    public final Object invoke(final Object value) {
        return null;
    }

    static {
        INSTANCE = new NullCallback();
    }

    /** The instance as Kotlin callers read it (SectionListContent). */
    public static final NullCallback instance = INSTANCE;
}
