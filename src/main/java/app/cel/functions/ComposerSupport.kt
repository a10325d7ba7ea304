package app.cel.functions

/** Updater's set and reconcile under the holder name compiled Java calls them by (ProfileContent's inlined Row; see [ComposerKt]). */
object ComposerSupport {
    /** Updater.set: value through a ComposeUiNode setter when inserting or changed. */
    @JvmStatic
    fun setValue(composer: Composer, block: Function2<*, *, *>, value: Any?) = ComposerKt.set(composer, block, value)

    /** Updater.reconcile. */
    @JvmStatic
    fun applyKeyHash(composer: Composer, block: Function1<*, *>) = ComposerKt.applyKeyHash(composer, block)
}
