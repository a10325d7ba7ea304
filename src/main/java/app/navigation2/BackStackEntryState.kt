package app.navigation2

import android.os.Bundle
import app.navstate.SavedEntryState

/**
 * A saved state of a [NavBackStackEntry] that can be restored from a [Bundle].
 */
class BackStackEntryState {
    val impl: SavedEntryState

    constructor(entry: NavBackStackEntry) {
        impl = SavedEntryState(entry, entry.destination.impl.id)
    }

    constructor(state: Bundle) {
        // Set before reading so parcelled values are unmarshalled with this app's class loader.
        state.classLoader = BackStackEntryState::class.java.classLoader
        impl = SavedEntryState(state)
    }
}
