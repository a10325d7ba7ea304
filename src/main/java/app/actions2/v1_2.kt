package app.actions2

import androidx.compose.runtime.MutableState

/**
 * UiActionFunction under its shrunk name, as the chat route builds it (BranchChatNavDestination: `v1_2(4,
 * navController, state)`); kind 4 opens a branch chat, storing it in the state for the chat route to read.
 */
class v1_2(kind: Int, navController: l5.z_2, state: MutableState<Any?>) : ge.c_2 {
    private val real = UiActionFunction(kind, navController, state)

    override fun invoke(p1: Any?): Any? = real(p1)
}
