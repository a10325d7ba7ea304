/*
 * Single shared callback; ignores its one argument and returns null.
 */
package app.ui.screens;

public final class NoOpCallback7 implements ge.c_2 {
  public static final NoOpCallback7 INSTANCE = new NoOpCallback7();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
