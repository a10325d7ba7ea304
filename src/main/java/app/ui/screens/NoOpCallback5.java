/*
 * Single shared callback; ignores its one argument and returns null.
 */
package app.ui.screens;

public final class NoOpCallback5 implements ge.c_2 {
  public static final NoOpCallback5 INSTANCE = new NoOpCallback5();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
