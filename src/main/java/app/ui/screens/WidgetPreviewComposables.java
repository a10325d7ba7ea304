/*
 * Holds fifteen l1.g_2 objects, each built once at class initialization from a fixed numeric key,
 * a lambda and false, and shared through static fields.
 */
package app.ui.screens;

public final class WidgetPreviewComposables {
    public static final WidgetPreviewComposables INSTANCE = new WidgetPreviewComposables();

    /**
     * Twelve fields use ScreenContentLambda with selectors 5 to 16, each used once; the other
     * three use ScreenBodyLambda 19 to 21.
     */
    public static final l1.g_2 cachedButtonPreview = new l1.g_2(-763755688, new ScreenContentLambda(5), false);

    /**
     * Fields are not in selector order: cachedCardPreview takes 13, while selector 6, the next
     * after cachedButtonPreview's 5, goes to cachedErrorPreview.
     */
    public static final l1.g_2 cachedCardPreview = new l1.g_2(454523929, new ScreenContentLambda(13), false);

    public static final l1.g_2 cachedChipPreview = new l1.g_2(-2021600719, new ScreenContentLambda(14), false);

    public static final l1.g_2 cachedDialogPreview = new l1.g_2(-381720862, new ScreenContentLambda(15), false);

    public static final l1.g_2 cachedEmptyPreview = new l1.g_2(1379198219, new ScreenContentLambda(16), false);

    public static final l1.g_2 cachedErrorPreview = new l1.g_2(25701083, new ScreenContentLambda(6), false);

    public static final l1.g_2 cachedFormPreview = new l1.g_2(-1255975520, new ScreenContentLambda(7), false);

    /**
     * Names such as cachedDialogPreview also appear in LayoutPreviewComposables; they are separate
     * fields of separate classes.
     */
    public static final l1.g_2 cachedHeaderPreview = new l1.g_2(-1991066535, new ScreenBodyLambda(19), false);

    public static final l1.g_2 cachedIconPreview = new l1.g_2(-1901006245, new ScreenBodyLambda(20), false);

    public static final l1.g_2 cachedListPreview = new l1.g_2(761619936, new ScreenContentLambda(8), false);

    public static final l1.g_2 cachedLoadingPreview = new l1.g_2(-686593018, new ScreenBodyLambda(21), false);

    public static final l1.g_2 cachedMenuPreview = new l1.g_2(1434970891, new ScreenContentLambda(9), false);

    public static final l1.g_2 cachedRowPreview = new l1.g_2(-944526820, new ScreenContentLambda(10), false);

    public static final l1.g_2 cachedSheetPreview = new l1.g_2(882282643, new ScreenContentLambda(11), false);

    public static final l1.g_2 cachedTabPreview = new l1.g_2(-1210955086, new ScreenContentLambda(12), false);
}
