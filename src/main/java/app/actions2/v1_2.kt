package app.actions2

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.valtetro.app.core.model.BranchChat

/**
 * One-argument callbacks on the nav controller (R8 merged); [kind] 4 opens a branch chat, storing it
 * in [state] for the chat route to read.
 */
class v1_2(private val kind: Int, private val navController: l5.z_2, private val state: MutableState<Any?>) : ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                val chat = p1 as BranchChat
                state.value = chat
                l5.z_2.b(navController, "chat/" + Uri.encode(chat.chatId))
            }
        }
        return Unit
    }
}
