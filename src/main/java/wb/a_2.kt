package wb

import androidx.compose.runtime.Composer

/** A layout node's key-hash outline under the name compiled app code calls. */
object a_2 {
    /** Updater.set of the node's composite key hash, then the reconcile step (the same as b1.s_2.E then A). */
    @JvmStatic
    fun l(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, reconciler: Composer, applyKeyHash: Function1<*, *>) {
        b1.s_2.E(composer, setKeyHash, hash)
        b1.s_2.A(reconciler, applyKeyHash)
    }
}
