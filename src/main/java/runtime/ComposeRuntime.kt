package runtime

/** Updater.set and reconcile as app.ui.ContentRenderer calls them (app.cel.functions.ComposerKt). */
object ComposeRuntime {
    @JvmStatic
    fun set(composer: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = app.cel.functions.ComposerKt.set(composer, setter, value)

    @JvmStatic
    fun applyKeyHash(composer: ComposerImpl, update: Function1<*, *>) = app.cel.functions.ComposerKt.applyUpdate(composer, update)
}
