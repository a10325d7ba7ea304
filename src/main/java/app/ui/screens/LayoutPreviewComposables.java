/*
 * Holds five l1.g_2 objects created once, when the class is initialized, each from a fixed numeric
 * key, a preview lambda picked by selector number, and false; the static fields are shared by
 * every reader.
 */
package app.ui.screens;

public final class LayoutPreviewComposables {
    public static final LayoutPreviewComposables INSTANCE = new LayoutPreviewComposables();

    public static final l1.g_2 cachedRowPreview = new l1.g_2(-759319875, new PreviewContentLambda(21), false);

    public static final l1.g_2 cachedColumnPreview = new l1.g_2(939134916, new PreviewBodyLambda(22), false);

    public static final l1.g_2 cachedSpacerPreview = new l1.g_2(309162365, new PreviewBodyLambda(23), false);

    public static final l1.g_2 cachedBadgePreview = new l1.g_2(-624727912, new PreviewContentLambda(22), false);

    public static final l1.g_2 cachedDialogPreview = new l1.g_2(-1381675882, new PreviewContentLambda(23), false);
}
