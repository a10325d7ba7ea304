package app.navigation4

/**
 * No-argument callback used as onBack; each invoke calls c on the controller once.
 */
class PopBackStackAction(private val navController: l5.z_2) : () -> Unit {
    override fun invoke() {
        this.navController.c()
    }
}
