/*
 * Holds two slots built once at class initialization: ButtonLabelContent kind 3, whose invoke
 * emits nothing, and kind 4, the back arrow with a literal "Back" description.
 */
package app.ui.family;

public final class NavigationComposables {
    public static final NavigationComposables INSTANCE = new NavigationComposables();
    public static final l1.g_2 navigationBackLambda;
    public static final l1.g_2 navigationCloseLambda;

    static {
        navigationCloseLambda = new l1.g_2(1587995117, new ButtonLabelContent(3), false);
        navigationBackLambda = new l1.g_2(-1437026911, new ButtonLabelContent(4), false);
    }
}
