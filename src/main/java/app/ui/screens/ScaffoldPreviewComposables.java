/*
 * Holds eleven l1.g_2 objects, each created once at class initialization from a fixed numeric key,
 * a lambda with a selector number, and false. Most use PreviewBodyLambda or PreviewContentLambda
 * with selectors from 24 to 29; cachedSectionPreview alone uses ExtraContentLambda(0).
 */
package app.ui.screens;

public final class ScaffoldPreviewComposables {
    public static final ScaffoldPreviewComposables INSTANCE = new ScaffoldPreviewComposables();

    public static final l1.g_2 cachedTopBarPreview = new l1.g_2(-1358630744, new PreviewBodyLambda(24), false);

    public static final l1.g_2 cachedBottomBarPreview = new l1.g_2(2036111213, new PreviewBodyLambda(26), false);

    public static final l1.g_2 cachedDrawerPreview = new l1.g_2(1798883301, new PreviewBodyLambda(27), false);

    public static final l1.g_2 cachedSnackbarPreview = new l1.g_2(-804695278, new PreviewContentLambda(25), false);

    public static final l1.g_2 cachedFabPreview = new l1.g_2(502468468, new PreviewContentLambda(26), false);

    public static final l1.g_2 cachedAvatarPreview = new l1.g_2(-1802649442, new PreviewContentLambda(27), false);

    public static final l1.g_2 cachedBannerPreview = new l1.g_2(827857712, new PreviewContentLambda(28), false);

    public static final l1.g_2 cachedTimelinePreview = new l1.g_2(-1868874407, new PreviewContentLambda(29), false);

    public static final l1.g_2 cachedSectionPreview = new l1.g_2(2010766072, new ExtraContentLambda(0), false);

    /**
     * Selectors need not follow field order: cachedPanelPreview takes PreviewContentLambda(24),
     * after selectors 25 to 29 above.
     */
    public static final l1.g_2 cachedPanelPreview = new l1.g_2(1595439255, new PreviewContentLambda(24), false);

    public static final l1.g_2 cachedCardListPreview = new l1.g_2(-475292665, new PreviewBodyLambda(25), false);
}
