package app.ui.screens;

// Composable lambda singletons; each key identifies its lambda's group in the composition.
public final class ComposableSingletonsSettings {
    public static final ComposableSingletonsSettings INSTANCE = new ComposableSingletonsSettings();
    /** A story card's footer button content (StoryEntryCard): the delete icon, as the tribute card's. */
    public static final l1.g_2 footerButtonContent = new l1.g_2(-1406118377, new TributeMenuIcon(), false);

    // The fields lambda1..9 wait in ComposableSingletonsSettingsFields.java (their SettingsDialogContent,
    // SettingsContent and SettingsItemContent are in no file).
}
