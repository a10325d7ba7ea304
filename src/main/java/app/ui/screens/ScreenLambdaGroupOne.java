/*
 * Three static l1.g_2 values created at class load, wrapping ScreenRenderer kinds 25 and 26 and
 * ActionSlots kind 28.
 */
package app.ui.screens;

public final class ScreenLambdaGroupOne {
  public static final ScreenLambdaGroupOne INSTANCE = new ScreenLambdaGroupOne();

  public static final l1.g_2 headerLambda = new l1.g_2(-1007913692, new ScreenRenderer(25), false);
  public static final l1.g_2 contentLambda = new l1.g_2(-627241273, new ActionSlots(28), false);
  public static final l1.g_2 footerLambda = new l1.g_2(1614778323, new ScreenRenderer(26), false);
}
