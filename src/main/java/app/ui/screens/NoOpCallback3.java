/*
 * Single shared callback; ignores its one argument and returns null.
 */
package app.ui.screens;

public final class NoOpCallback3 implements ge.c_2 {
  public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

  @Override
  public final Object invoke(Object p0) {
    return null;
  }
}
