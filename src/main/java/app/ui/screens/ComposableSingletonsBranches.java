package app.ui.screens;

import app.lambda.ComposableLambda;

/**
 * ComposableSingletons' entries over SectionLambda 10-15 and ScreenContentLambda 2-8 (in no file: the
 * app.ui.screens classes of those names), split off when its member profile entries joined the build.
 */
final class ComposableSingletonsBranches {
    private ComposableSingletonsBranches() {
    }

    /**
     * Every entry wraps a SectionLambda or ScreenContentLambda that differs only by its integer
     * argument. The leading integer is distinct for each entry.
     */
    public static final ComposableLambda ItemPreview = new ComposableLambda(-1779644517, new ScreenContentLambda(2), false);
    public static final ComposableLambda ListHeader = new ComposableLambda(-1794945519, new SectionLambda(12), false);
    public static final ComposableLambda EmptyState = new ComposableLambda(-212593454, new SectionLambda(13), false);
    public static final ComposableLambda LoadingRow = new ComposableLambda(-1342856620, new SectionLambda(14), false);
    public static final ComposableLambda ErrorBanner = new ComposableLambda(-265191685, new SectionLambda(15), false);
    public static final ComposableLambda BadgeLabel = new ComposableLambda(1003681556, new ScreenContentLambda(7), false);
    public static final ComposableLambda TitleText = new ComposableLambda(-415827729, new ScreenContentLambda(8), false);
    public static final ComposableLambda SubtitleText = new ComposableLambda(1376676783, new ScreenContentLambda(3), false);
    public static final ComposableLambda FooterButton = new ComposableLambda(-1812488052, new SectionLambda(10), false);
    public static final ComposableLambda DividerLine = new ComposableLambda(84491406, new SectionLambda(11), false);
    public static final ComposableLambda ThumbnailImage = new ComposableLambda(-899961069, new ScreenContentLambda(4), false);
    public static final ComposableLambda CardContent = new ComposableLambda(-1346136891, new ScreenContentLambda(5), false);
    public static final ComposableLambda ActionBar = new ComposableLambda(-797596669, new ScreenContentLambda(6), false);
}
