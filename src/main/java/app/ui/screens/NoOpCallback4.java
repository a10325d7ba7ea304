/*
 * Shared one-argument callback that ignores its input and returns null.
 */
package app.ui.screens;

public final class NoOpCallback4 implements ge.c_2 {
  public static final NoOpCallback4 INSTANCE = new NoOpCallback4();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
