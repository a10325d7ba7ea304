package app.ui.screens;

/**
 * Shared stateless callback that ignores its argument and always returns null.
 */
public final class NoOpCallback1 implements ge.c_2 {
  public static final NoOpCallback1 INSTANCE = new NoOpCallback1();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }

  /** The instance as Kotlin callers read it (SectionListContent). */
  public static final NoOpCallback1 instance = INSTANCE;
}
