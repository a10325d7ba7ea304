/*
 * Creates one shared ListKey at class load: a lambdas.ComposableLambda with a fixed key over
 * ContentRenderer code 11, stored as l1.g_2.
 */
package app.ui.screens;

public final class ListKeys {
    public static final ListKeys INSTANCE;
    public static final l1.g_2 ListKey;

    static {
        INSTANCE = new ListKeys();
        final ContentRenderer contentRenderer = new ContentRenderer(11);
        // ContentRenderer's bodies take the app.cel.functions.Composer wrapper, which lambdas.ComposableLambda hands.
        final l1.g_2 listKey = new lambdas.ComposableLambda(-61092558, contentRenderer, false);
        ListKey = listKey;
    }
}
