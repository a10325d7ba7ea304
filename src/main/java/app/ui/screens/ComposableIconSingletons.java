/*
 * Creates six shared ComposableLambda constants once, at class initialization. Five wrap
 * SectionLambda with variants 16 through 20, and one wraps ScreenContentLambda variant 9. Because
 * the fields are static final, every read returns the same wrapper object.
 */
package app.ui.screens;

import app.lambda.ComposableLambda;

public final class ComposableIconSingletons {
    public static final ComposableIconSingletons INSTANCE = new ComposableIconSingletons();
    public static final ComposableLambda ChipLabel = new ComposableLambda(-992198678, new SectionLambda(16), false);
    public static final ComposableLambda TooltipText = new ComposableLambda(68021287, new SectionLambda(17), false);
    public static final ComposableLambda CaptionText = new ComposableLambda(-1011857424, new ScreenContentLambda(9), false);
    public static final ComposableLambda AvatarImage = new ComposableLambda(-414536925, new SectionLambda(18), false);
    public static final ComposableLambda TagLabel = new ComposableLambda(255810758, new SectionLambda(19), false);
    public static final ComposableLambda HintText = new ComposableLambda(1437929382, new SectionLambda(20), false);
}
