/*
 * Holds six l1.g_2 values built once at class load, each from a fixed key, a body object and
 * false.
 */
package app.ui.screens;

public final class ComposableSingletonsB {
    public static final ComposableSingletonsB INSTANCE = new ComposableSingletonsB();
    public static final l1.g_2 lambda1 = new l1.g_2(-1643412657, new ComposableParts(1), false);
    public static final l1.g_2 lambda2 = new l1.g_2(1592689144, new ComposableParts(2), false);
    public static final l1.g_2 lambda3 = new l1.g_2(1895576535, new ComposableParts(3), false);
    public static final l1.g_2 lambda4 = new l1.g_2(-2096503370, new ComposableParts(4), false);
    public static final l1.g_2 lambda5 = new l1.g_2(-582066415, new ComposableParts(5), false);
    /**
     * Unlike lambda1 to lambda5, which wrap ComposableParts 1 to 5, this one wraps
     * ComposablePieces.
     */
    public static final l1.g_2 lambda6 = new l1.g_2(2087599687, new ComposablePieces(28), false);
}
