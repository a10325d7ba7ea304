package app.ui.screens

/** A composable singleton of ComposeKeys (kind 29: keyOne); nothing in the tree reads it, so it draws nothing. */
class ScreenContent(@JvmField val kind: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as b1.k0_2
        if (!composer.Q((p2 as Int) and 1, (p2 and 3) != 2)) composer.T()
        return Unit
    }
}
