/*
 * Holds four l1.g_2 objects built once at class initialization, each pairing a fixed numeric key
 * with a PreviewContentLambda or PreviewBodyLambda selector and false.
 */
package app.ui.screens;

public final class PreviewComposables {
    public static final PreviewComposables INSTANCE = new PreviewComposables();

    public static final l1.g_2 cachedItemPreview = new l1.g_2(1308419659, new PreviewContentLambda(20), false);

    public static final l1.g_2 cachedListPreview = new l1.g_2(-2006080154, new PreviewBodyLambda(19), false);

    public static final l1.g_2 cachedHeaderPreview = new l1.g_2(1703387125, new PreviewBodyLambda(20), false);

    public static final l1.g_2 cachedFooterPreview = new l1.g_2(1039394807, new PreviewBodyLambda(21), false);
}
