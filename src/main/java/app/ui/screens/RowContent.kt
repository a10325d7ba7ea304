package app.ui.screens

/** A composable singleton of ComposeKeys (kind 0: keySeven); nothing in the tree reads it, so it draws nothing. */
class RowContent(@JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        if (!composer.Q((p3 as Int) and 1, (p3 and 17) != 16)) composer.T()
        return Unit
    }
}
