package app.ui.screens;

// Composable lambda singletons; each key identifies its lambda's group in the composition.
// ComposableSingletonsSettings' fields split off until SettingsDialogContent (25-29), SettingsContent
// (26, 27) and SettingsItemContent (0, 1) are written; no caller reads them under these names.
public final class ComposableSingletonsSettingsFields {
    /**
     * SettingsDialogContent arguments count down from 29 to 25 as the field number rises, so match
     * by argument, not position.
     */
    public static final l1.g_2 lambda1 = new l1.g_2(-175535269, new SettingsDialogContent(29), false);
    public static final l1.g_2 lambda2 = new l1.g_2(1061322778, new SettingsDialogContent(28), false);
    public static final l1.g_2 lambda3 = new l1.g_2(755965987, new SettingsDialogContent(27), false);
    public static final l1.g_2 lambda4 = new l1.g_2(-1567489125, new SettingsDialogContent(26), false);
    public static final l1.g_2 lambda5 = new l1.g_2(-1352338932, new SettingsDialogContent(25), false);
    public static final l1.g_2 lambda6 = new l1.g_2(-1818431503, new SettingsContent(27), false);
    public static final l1.g_2 lambda7 = new l1.g_2(1692914024, new SettingsContent(26), false);
    /**
     * SettingsItemContent 0 and 1 are here, and 2 is lambda14 of ComposableSingletonsTabs.
     */
    public static final l1.g_2 lambda8 = new l1.g_2(207306082, new SettingsItemContent(0), false);
    public static final l1.g_2 lambda9 = new l1.g_2(1451224227, new SettingsItemContent(1), false);
}
