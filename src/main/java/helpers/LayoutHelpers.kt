package helpers

import app.cel.functions.Composer

/** An inlined Layout's key-hash step under the holder name InfoCardLambda calls: [NodeSetup.setCompositeKeyHash]. */
object LayoutHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, applyComposer: Composer, applyHash: Function1<*, *>) =
        NodeSetup.setCompositeKeyHash(hash, composer, setHash, applyComposer, applyHash)
}
