/*
 * Shared one-argument callback that ignores its input and returns null.
 */
package app.ui.screens;

public final class NoOpCallback6 implements ge.c_2 {
  public static final NoOpCallback6 INSTANCE = new NoOpCallback6();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
