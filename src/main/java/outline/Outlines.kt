package outline

/** The outlined key-hash set and reconcile of a node, as app.ui.ContentRenderer calls it. */
object Outlines {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: runtime.ComposerImpl, setHash: Function2<*, *, *>, applyComposer: runtime.ComposerImpl, update: Function1<*, *>) {
        runtime.ComposeRuntime.set(composer, setHash, hash)
        runtime.ComposeRuntime.applyKeyHash(applyComposer, update)
    }
}
