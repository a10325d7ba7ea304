package app.navigation4

/**
 * No-argument callback used as onBack; each invoke calls c on the controller once.
 */
class PopBackStackAction(private val navController: l5.z_2) : ge.a_2 {
    /** As the navigation destinations build it: the bound reference NavController::popBackStack. */
    constructor(arity: Int, receiver: l5.z_2, owner: Class<*>, name: String, signature: String, flags: Int, tag: Int) :
        this(receiver)

    override fun invoke(): Any? {
        this.navController.c()
        return Unit
    }
}
