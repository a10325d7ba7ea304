/*
 * Three static l1.g_2 values, each built once at class load from a fixed int, a ScreenSlotLambda
 * or SectionItemRenderer with its kind, and false.
 */
package app.ui.screens;

public final class ScreenLambdaGroupFour {
  public static final ScreenLambdaGroupFour INSTANCE = new ScreenLambdaGroupFour();

  public static final l1.g_2 firstLambda = new l1.g_2(286810730, new ScreenSlotLambda(5), false);
  public static final l1.g_2 secondLambda = new l1.g_2(-488563968, new SectionItemRenderer(24), false);
  public static final l1.g_2 thirdLambda = new l1.g_2(620635205, new SectionItemRenderer(25), false);
}
