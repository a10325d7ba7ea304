/*
 * Keeps fourteen static l1.g_2 values built once at class initialization from a key, a content
 * object and false. Eleven use TabContent with arguments 0 to 10, each once. Two use
 * SettingsContent and one uses SettingsItemContent.
 */
package app.ui.screens;

// Composable lambda singletons; each key identifies its lambda's group in the composition.
public final class ComposableSingletonsTabs {
    public static final ComposableSingletonsTabs INSTANCE = new ComposableSingletonsTabs();
    public static final l1.g_2 lambda1 = new l1.g_2(-1805904447, new TabContent(2), false);
    public static final l1.g_2 lambda2 = new l1.g_2(-1243889081, new TabContent(3), false);
    public static final l1.g_2 lambda3 = new l1.g_2(-1378471770, new TabContent(4), false);
    public static final l1.g_2 lambda4 = new l1.g_2(-1513054459, new TabContent(5), false);
    /**
     * TabContent(0) and TabContent(1) come at lambda5 and lambda6, after arguments 2 to 5, so the
     * field number does not give the argument.
     */
    public static final l1.g_2 lambda5 = new l1.g_2(-1536739069, new TabContent(0), false);
    public static final l1.g_2 lambda6 = new l1.g_2(-1671321758, new TabContent(1), false);
    /**
     * lambda7 and lambda8 break the TabContent run with SettingsContent 28 and 29.
     */
    public static final l1.g_2 lambda7 = new l1.g_2(-1267573691, new SettingsContent(28), false);
    public static final l1.g_2 lambda8 = new l1.g_2(-1402156380, new SettingsContent(29), false);
    public static final l1.g_2 lambda9 = new l1.g_2(-1383635104, new TabContent(6), false);
    public static final l1.g_2 lambda10 = new l1.g_2(-729242935, new TabContent(7), false);
    public static final l1.g_2 lambda11 = new l1.g_2(-863825624, new TabContent(8), false);
    public static final l1.g_2 lambda12 = new l1.g_2(-998408313, new TabContent(9), false);
    public static final l1.g_2 lambda13 = new l1.g_2(-1132991002, new TabContent(10), false);
    public static final l1.g_2 lambda14 = new l1.g_2(-834322383, new SettingsItemContent(2), false);
}
