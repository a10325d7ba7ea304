package app.navigation2

// Library branches of NavAction (NavController internals), moved out of the build verbatim.
class NavAction(val owner: NavController, val id: Int) : () -> Any {
        override fun invoke(): Any {
            return when (id) {
                0 -> {
                    // Back handling is enabled only with more than one non-graph entry on the back stack
                    owner.onBackPressedCallback.isEnabled = owner.enableOnBackPressedCallback &&
                        owner.impl.backQueue.count { it.destination !is NavGraph } > 1
                    // Returns Unit so every branch yields a value of type Any.
                    Unit
                }
                1 ->
                    NavInflater(owner.context, owner.impl.navigatorProvider)
                else -> Unit
            }
        }
    }
