package helpers

import app.cel.functions.Composer
import app.cel.functions.ComposerKt

/** An inlined Layout's key-hash step as ProfileContentLambda's branch card outlines it: set the hash, then apply it. */
object NodeSetup {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, applyComposer: Composer, applyHash: Function1<*, *>) {
        ComposerKt.set(composer, setHash, hash)
        ComposerKt.applyKeyHash(applyComposer, applyHash)
    }
}
