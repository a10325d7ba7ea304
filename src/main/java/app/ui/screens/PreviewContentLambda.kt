package app.ui.screens

/**
 * PreviewComposables' button-label contents by kind: the first commit's [ContentRenderer] (app.ui.screens) under the
 * name its holders build (kind 20 in the re-authentication dialog's holder is ContentRenderer 20, its Cancel label).
 * l1.g_2 hands it the obfuscated Composer; it hands the wrapper on.
 */
class PreviewContentLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ContentRenderer(kind).invoke(scope, app.cel.functions.Composer.of(composer), changed)
}
