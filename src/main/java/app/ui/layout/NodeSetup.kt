package app.ui.layout

/** An outlined step of the inlined Layout: the key hash set, then the node check applied. */
object NodeSetup {
    @JvmStatic
    fun setKeyHash(
        hash: Int, composer: b1.k0_2, setHash: Function2<*, *, *>, applyComposer: b1.k0_2, applyInit: Function1<*, *>,
    ) {
        b1.s_2.E(composer, setHash, hash)
        b1.s_2.A(applyComposer, applyInit)
    }
}
