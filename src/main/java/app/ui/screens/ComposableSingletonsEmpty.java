package app.ui.screens;

// Composable lambda singleton; the key identifies the lambda's group in the composition.
public final class ComposableSingletonsEmpty {
    public static final ComposableSingletonsEmpty INSTANCE = new ComposableSingletonsEmpty();
    /**
     * The single lambda here uses y0.l3(20), the highest l3 argument across these holders.
     */
    public static final l1.g_2 lambda1 = new l1.g_2(-972062663, new y0.l3(20), false);
}
