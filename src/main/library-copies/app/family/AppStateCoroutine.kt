package app.family

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

// Library branch of AppStateCoroutine, moved out of the build verbatim: kind 3 is navigation-compose's DialogHost
// effect (marks the transitions of dialog entries that left the back stack complete).
@Suppress("UNCHECKED_CAST")
internal suspend fun AppStateCoroutine.runLibrary(stateIndex: Int, receiver: Any?, firstArg: Any?, secondArg: Any?): Any {
        when (stateIndex) {
            3 -> {
                val dialogNavigator = firstArg as DialogNavigator
                val dialogsToDispose = secondArg as SnapshotStateList<NavBackStackEntry>
                for (entry in (receiver as State<Set<NavBackStackEntry>>).value) {
                    // Entries still on the dialog back stack or queued for disposal are left
                    // alone. Only the rest have their transition marked complete.
                    if (dialogNavigator.state.backStack.value.contains(entry) || dialogsToDispose.contains(entry)) {
                        continue
                    }
                    dialogNavigator.state.markTransitionComplete(entry)
                }
            }

        }
        return Unit
}
