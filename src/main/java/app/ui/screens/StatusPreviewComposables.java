/*
 * Holds five l1.g_2 objects created once at class initialization, mixing
 * app.ui2.ComposeContentLambda selectors 28 and 29 with ScreenContentLambda selectors 0 to 2; each
 * pairs a fixed numeric key with its lambda and false.
 */
package app.ui.screens;

import app.ui2.ComposeContentLambda;

public final class StatusPreviewComposables {
    public static final StatusPreviewComposables INSTANCE = new StatusPreviewComposables();

    public static final l1.g_2 cachedTitlePreview = new l1.g_2(687666423, new ComposeContentLambda(28), false);

    public static final l1.g_2 cachedSubtitlePreview = new l1.g_2(-1865657675, new ComposeContentLambda(29), false);

    public static final l1.g_2 cachedEmptyPreview = new l1.g_2(-1276865042, new ScreenContentLambda(0), false);

    public static final l1.g_2 cachedErrorPreview = new l1.g_2(1699970092, new ScreenContentLambda(1), false);

    public static final l1.g_2 cachedLoadingPreview = new l1.g_2(351559666, new ScreenContentLambda(2), false);
}
