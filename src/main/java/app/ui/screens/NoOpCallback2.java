/*
 * Shared one-argument callback that ignores its input and returns null.
 */
package app.ui.screens;

public final class NoOpCallback2 implements ge.c_2 {
  public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
