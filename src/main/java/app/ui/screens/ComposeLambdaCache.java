/*
 * Builds one shared instance and six l1.g_2 values once, when the class initializes, and keeps
 * them in static finals so every read returns the same objects. Each value wraps a
 * ComposableContentLambda (arguments 25 and 26) or a PreviewLambdaFactory (18 to 21), with its own
 * int and false.
 */
package app.ui.screens;

public final class ComposeLambdaCache
{
    public static final ComposeLambdaCache INSTANCE;
    public static final l1.g_2 lambda1;
    public static final l1.g_2 lambda2;
    public static final l1.g_2 lambda3;
    public static final l1.g_2 lambda4;
    public static final l1.g_2 lambda5;
    public static final l1.g_2 lambda6;

    static {
        INSTANCE = new ComposeLambdaCache();
        lambda1 = new l1.g_2(-423712813, new ComposableContentLambda(25), false);
        lambda2 = new l1.g_2(1797233681, new ComposableContentLambda(26), false);
        lambda3 = new l1.g_2(895296044, new PreviewLambdaFactory(18), false);
        lambda4 = new l1.g_2(-141714357, new PreviewLambdaFactory(19), false);
        lambda5 = new l1.g_2(1953185465, new PreviewLambdaFactory(20), false);
        lambda6 = new l1.g_2(374836561, new PreviewLambdaFactory(21), false);
    }
}
