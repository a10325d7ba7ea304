package support

import androidx.compose.runtime.Composer

/** An outlined step of the inlined Layout: the key hash set, then the node check applied (as [app.ui.layout.NodeSetup]). */
object NodeSupport {
    @JvmStatic
    fun setKeyHashAndApply(hash: Int, composer: Composer, setHash: Function2<*, *, *>, applyComposer: Composer, check: Function1<*, *>) {
        b1.s_2.E(composer, setHash, hash)
        b1.s_2.A(applyComposer, check)
    }
}
