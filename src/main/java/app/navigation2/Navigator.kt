package app.navigation2

/**
 * Navigator defines navigation for a particular [NavDestination]. A navigator
 * can navigate to the desired destination either to [navigate] to a given
 * [destination].
 */
abstract class Navigator() {

    /**
     * The current [NavigatorState], set when this Navigator is attached.
     */
    var _state: NavigatorState? = null

    /**
     * Whether this Navigator is attached.
     */
    public var attached: kotlin.Boolean = false

    /**
     * Throws IllegalStateException until _state is set.
     */
    fun getState(): NavigatorState {
        return checkNotNull(_state) {
            "You cannot access the Navigator's state until the Navigator is attached"
        }
    }

    /**
     * Creates a new [NavDestination] specific to this Navigator.
     *
     * @return a new NavDestination
     */
    public abstract fun createDestination(): NavDestination

    /**
     * Allows Navigators to modify the [destination] that will be added to the back
     * stack in [navigate].
     *
     * @param destination The destination that will be added.
     * @return The destination that should be added onto the back stack. Defaults to the given
     * destination.
     */
    public open fun adaptDestination(destination: NavDestination): NavDestination {
        return destination
    }

    /**
     * Attempt to navigate to the destinations of the given entries and push the resulting
     * entries onto the back stack.
     *
     * @param entries list of destinations to navigate to
     * @param navOptions additional options for navigation
     */
    public open fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        // Lazy sequence, so entries are created and pushed one at a time. While _state is null
        // each entry maps to null and is dropped, so getState() is never called and nothing is
        // pushed.
        entries.asSequence()
            .map { entry ->
                val destination = entry.destination
                _state?.createBackStackEntry(
                    destination,
                    entry.arguments
                )
            }.filterNotNull()
            .forEach { backStackEntry ->
                getState().push(backStackEntry)
            }
    }

    /**
     * Attempt to pop the back stack.
     *
     * @param popUpTo the NavBackStackEntry to pop up to
     * @param saveState whether the state should be saved
     */
    public open fun popBackStack(popUpTo: NavBackStackEntry, saveState: kotlin.Boolean) {
        val backStack = getState().backStack.value
        // Fails with IllegalStateException before anything is popped if popUpTo is not on the back
        // stack.
        check(backStack.contains(popUpTo)) {
            "popBackStack was called with $popUpTo which does not exist in back stack $backStack"
        }

        // So previous() returns the top entry first.
        val iterator = backStack.listIterator(backStack.size)
        var entryToPop: NavBackStackEntry? = null
        // Walk back from the top until popUpTo is reached, while popping stays enabled
        while (isPopEnabled) {
            entryToPop = iterator.previous()
            if (entryToPop == popUpTo) {
                break
            }
        }
        // Stays null when isPopEnabled is false from the start; if it turns false mid-walk, the
        // last visited entry is passed instead of popUpTo.
        if (entryToPop != null) {
            getState().pop(entryToPop, saveState)
        }
    }

    /**
     * Whether [popBackStack] is available.
     */
    public open val isPopEnabled: kotlin.Boolean
        get() = true
}
