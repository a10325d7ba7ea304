package app.family

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.state.InitFlag
import app.text.ControllerJobLambda
import app.text.ControllerState
import app.textinput.ScopedController
import app.values.ValueSource
import app.values.ValueTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Library branches of AppStateCoroutine, moved out of the build verbatim: kind 3 is navigation-compose's DialogHost
// effect (marks the transitions of dialog entries that left the back stack complete); kind 2 is foundation's
// detectDownAndDragGesturesWithObserver block (a PointerInputScope and a TextDragObserver: the down and the drag
// detectors launched side by side, the second's Job returned); kind 5 is material3 TimePicker's effect (a Ref<Boolean>
// user override: once set, the analog state's hour and minute follow the TimePickerState's).
@Suppress("UNCHECKED_CAST")
internal suspend fun AppStateCoroutine.runLibrary(stateIndex: Int, receiver: Any?, firstArg: Any?, secondArg: Any?, scope: CoroutineScope): Any {
        when (stateIndex) {
            2 -> {
                val controller = firstArg as ScopedController
                val controllerState = secondArg as ControllerState
                scope.launch { ControllerJobLambda(controller, controllerState, null, 1).run() }
                // Only the second job is returned. The first is launched in the same scope but not
                // handed back.
                return scope.launch { ControllerJobLambda(controller, controllerState, null, 2).run() }
            }

            5 -> {
                val flag = receiver as InitFlag
                // The first pass only sets the flag. Values are copied from source to target on
                // every later pass.
                if (flag.initialized == true) {
                    (firstArg as ValueTarget).applyFirst((secondArg as ValueSource).firstValue())
                    (firstArg as ValueTarget).applySecond((secondArg as ValueSource).secondValue())
                }
                flag.initialized = true
            }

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
