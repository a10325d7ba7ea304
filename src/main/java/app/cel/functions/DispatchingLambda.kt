/*
 * Runs one of several small UI or auth actions, picked by an integer code, on two captured values.
 * Each branch casts first and second to the types that code expects, so a mismatched pairing
 * throws ClassCastException when invoked, and every branch returns Unit.
 */
package app.cel.functions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.navigation.NavController
import app.wiring.AuthStateHandler
import app.family2.AuthRepository
import app.family2.auth
import app.navoptions.NavOptionsLambda
import app.context.application
import app.family.AdminUiState
import app.family.AuthViewModel
import app.family.MemorialViewModel
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.MemberStatus

/**
 * Runs one of several small actions, chosen by [kind], on the captured [first] and [second] values.
 */
class DispatchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Any code not listed here falls to the else branch, which treats first as a nullable user and
     * second as a memorial view model.
     */
    override fun invoke(): Any? = when (kind) {
        19 -> {
            val repository = first as AuthRepository
            val handler = second as AuthStateHandler

            // Unregisters the handler from the repository's auth listeners.
            repository.auth.listeners.remove(handler)
            Unit
        }
        22 -> {
            val viewModel = first as AuthViewModel
            val navController = second as NavController

            viewModel.showPendingJoinRequest()
            navController.navigate("welcome", NavOptionsLambda(20))
            Unit
        }
        26 -> {
            (first as (AppUser) -> Unit).invoke(second as AppUser)
            Unit
        }
        27 -> {
            val uiState = first as AdminUiState
            val context = second as Context
            val family: Family? = uiState.familyInfo
            // A missing family or a null code becomes an empty string, so the blank check below
            // skips copying in those cases too.
            val inviteCode = family?.inviteCode.orEmpty()

            if (!inviteCode.isBlank()) {
                val manager = context.getSystemService("clipboard") as ClipboardManager
                val label = application.getString(R.string.admin_copy_invite)
                manager.setPrimaryClip(ClipData.newPlainText(label, inviteCode))
            }
            Unit
        }
        28 -> {
            (first as (MemberStatus) -> Unit).invoke(second as MemberStatus)
            Unit
        }
        else -> {
            val user = first as AppUser?
            val viewModel = second as MemorialViewModel

            // Nothing is cleared or reloaded when the user is null or has no family id.
            if (user != null && user.familyId != null) {
                viewModel.session = null

                viewModel.loadMemorial(true)
            }
            Unit
        }
    }
}
