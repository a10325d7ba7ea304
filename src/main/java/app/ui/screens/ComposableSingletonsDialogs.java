/*
 * Keeps six static l1.g_2 values, each made once when the class initializes from an int key, a
 * ScreenContent or y0.l3 object and false, so every reader gets the same shared instances.
 */
package app.ui.screens;

// Composable lambda singletons; each key identifies its lambda's group in the composition.
public final class ComposableSingletonsDialogs {
    public static final ComposableSingletonsDialogs INSTANCE = new ComposableSingletonsDialogs();
    public static final l1.g_2 lambda1 = new l1.g_2(-2051470368, new ScreenContent(3), false);
    public static final l1.g_2 lambda2 = new l1.g_2(-1712967198, new ScreenContent(4), false);
    public static final l1.g_2 lambda3 = new l1.g_2(-262809, new y0.l3(16), false);
    public static final l1.g_2 lambda4 = new l1.g_2(168988776, new y0.l3(17), false);
    public static final l1.g_2 lambda5 = new l1.g_2(-243614519, new y0.l3(18), false);
    public static final l1.g_2 lambda6 = new l1.g_2(-1716803572, new y0.l3(19), false);
}
