package app.ui.screens;

public final class NullContentFour implements ge.c_2 {
    public static final NullContentFour INSTANCE = new NullContentFour();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    /** The instance as Kotlin callers read it (SectionListContent). */
    public static final NullContentFour instance = INSTANCE;
}
