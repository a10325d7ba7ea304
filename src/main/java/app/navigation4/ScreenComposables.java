/*
 * Holds a singleton INSTANCE and four static l1.g_2 values. Each is built once when the class
 * loads from a fixed integer, a content object and false; the last two take AdminButtonContent
 * variants 0 and 1.
 */
package app.navigation4;

public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    public static final l1.g_2 topBarLambda = new l1.g_2(1159489117, new u0.s_2(1), false);
    public static final l1.g_2 contentLambda = new l1.g_2(-1069027682, new c3.a0_2(21), false);
    public static final l1.g_2 bottomBarLambda = new l1.g_2(-1298683290, new AdminButtonContent(0), false);
    public static final l1.g_2 fabLambda = new l1.g_2(-865220620, new AdminButtonContent(1), false);
}
