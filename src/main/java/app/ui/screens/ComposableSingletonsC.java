/*
 * Holds one l1.g_2 built once at class load from ComposableBodies(24).
 */
package app.ui.screens;

public final class ComposableSingletonsC {
    public static final ComposableSingletonsC INSTANCE = new ComposableSingletonsC();
    public static final l1.g_2 lambda1 = new l1.g_2(-704468678, new ComposableBodies(24), false);
}
