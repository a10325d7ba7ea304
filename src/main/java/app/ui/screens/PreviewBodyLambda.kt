package app.ui.screens

/**
 * PreviewComposables' slot contents by kind: the first commit's [ActionDialogLambda] under the name its holders build
 * (the same kinds: PreviewComposables holds 19-21, the re-authentication dialog's title, password label and lock
 * icon, as ActionDialogLambda's 19-21 are). l1.g_2 hands it the obfuscated Composer; it hands the wrapper on.
 */
class PreviewBodyLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ActionDialogLambda(kind).invoke(app.cel.functions.Composer.of(composer), changed as Any)
}
