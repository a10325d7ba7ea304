/*
 * Holds six l1.g_2 objects created once at class initialization: four from ScreenBodyLambda
 * selectors 15 to 18 and two from ScreenContentLambda selectors 3 and 4, each with its own fixed
 * numeric key and false.
 */
package app.ui.screens;

public final class SlotPreviewComposables {
    public static final SlotPreviewComposables INSTANCE = new SlotPreviewComposables();

    public static final l1.g_2 cachedSlotPreview = new l1.g_2(-682487045, new ScreenBodyLambda(15), false);

    public static final l1.g_2 cachedLabelPreview = new l1.g_2(-183930243, new ScreenBodyLambda(16), false);

    public static final l1.g_2 cachedIconPreview = new l1.g_2(583973694, new ScreenBodyLambda(17), false);

    public static final l1.g_2 cachedTrailingPreview = new l1.g_2(-202024196, new ScreenBodyLambda(18), false);

    public static final l1.g_2 cachedActionPreview = new l1.g_2(-973541929, new ScreenContentLambda(3), false);

    public static final l1.g_2 cachedStatePreview = new l1.g_2(22470720, new ScreenContentLambda(4), false);
}
