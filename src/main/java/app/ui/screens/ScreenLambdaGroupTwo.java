/*
 * Eight static l1.g_2 values created once at class load, each pairing a fixed int with a renderer
 * and false. The renderers are SectionItemRenderer with kinds 20 to 23 and ScreenSlotLambda with
 * kinds 1 to 4.
 */
package app.ui.screens;

public final class ScreenLambdaGroupTwo {
  public static final ScreenLambdaGroupTwo INSTANCE = new ScreenLambdaGroupTwo();

  /**
   * The leading int differs for every field in this class.
   */
  public static final l1.g_2 firstLambda = new l1.g_2(106801117, new SectionItemRenderer(20), false);
  public static final l1.g_2 secondLambda = new l1.g_2(-689073466, new ScreenSlotLambda(1), false);
  public static final l1.g_2 thirdLambda = new l1.g_2(-759104217, new ScreenSlotLambda(2), false);
  public static final l1.g_2 fourthLambda = new l1.g_2(-1171551214, new SectionItemRenderer(21), false);
  public static final l1.g_2 fifthLambda = new l1.g_2(-1714861392, new ScreenSlotLambda(3), false);
  public static final l1.g_2 sixthLambda = new l1.g_2(-1986915986, new ScreenSlotLambda(4), false);
  public static final l1.g_2 seventhLambda = new l1.g_2(-1711153227, new SectionItemRenderer(22), false);
  public static final l1.g_2 eighthLambda = new l1.g_2(-831279369, new SectionItemRenderer(23), false);
}
