/*
 * Holds one l1.g_2 built once at class load from ComposablePieces(29).
 */
package app.ui.screens;

public final class ComposableSingletonsD {
    public static final ComposableSingletonsD INSTANCE = new ComposableSingletonsD();
    public static final l1.g_2 lambda1 = new l1.g_2(1897072348, new ComposablePieces(29), false);
}
