/*
 * Holds three l1.g_2 values, each built once at class load from a fixed key, a body object and
 * false.
 */
package app.ui.screens;

public final class ComposableSingletonsA {
    public static final ComposableSingletonsA INSTANCE = new ComposableSingletonsA();
    public static final l1.g_2 lambda1 = new l1.g_2(1588648164, new ComposableBodies(22), false);
    public static final l1.g_2 lambda2 = new l1.g_2(898816674, new ComposableBodies(23), false);
    public static final l1.g_2 lambda3 = new l1.g_2(-1628032844, new ComposableExtras(17), false);
}
