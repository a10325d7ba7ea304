/*
 * Three static l1.g_2 values created at class load, wrapping ScreenRenderer kinds 27 and 28 and
 * ActionSlots kind 29.
 */
package app.ui.screens;

public final class ScreenLambdaGroupThree {
  public static final ScreenLambdaGroupThree INSTANCE = new ScreenLambdaGroupThree();

  public static final l1.g_2 firstLambda = new l1.g_2(1438000009, new ScreenRenderer(27), false);
  public static final l1.g_2 secondLambda = new l1.g_2(2035180544, new ScreenRenderer(28), false);
  public static final l1.g_2 thirdLambda = new l1.g_2(698378718, new ActionSlots(29), false);
}
