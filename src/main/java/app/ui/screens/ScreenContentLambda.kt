package app.ui.screens

/**
 * The screen-content bodies of the singleton holders (ComposableIconSingletons.CaptionText is kind 9),
 * item content of (LazyItemScope, composer, changed). Nothing reads kind 9, nothing says what it
 * draws: it draws nothing.
 */
class ScreenContentLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
