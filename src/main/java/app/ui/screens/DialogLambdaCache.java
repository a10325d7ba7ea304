/*
 * Builds four l1.g_2 values once, at class initialization, and keeps them in static finals. Three
 * wrap PreviewLambdaFactory with arguments 22 to 24, one wraps ComposableContentLambda(27), and
 * each has a distinct int and false.
 */
package app.ui.screens;

public final class DialogLambdaCache
{
    public static final DialogLambdaCache INSTANCE;
    public static final l1.g_2 lambda1;
    public static final l1.g_2 lambda2;
    public static final l1.g_2 lambda3;
    public static final l1.g_2 lambda4;

    static {
        INSTANCE = new DialogLambdaCache();
        lambda1 = new l1.g_2(188167232, new PreviewLambdaFactory(22), false);
        lambda2 = new l1.g_2(-220500686, new PreviewLambdaFactory(23), false);
        lambda3 = new l1.g_2(169408018, new PreviewLambdaFactory(24), false);
        lambda4 = new l1.g_2(851067922, new ComposableContentLambda(27), false);
    }
}
