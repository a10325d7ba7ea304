package app.ui.dispatch

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.family.ApproveMemberSuspend
import app.family.AuthViewModel
import app.family.DocumentViewModel
import app.family.EventsViewModel
import app.family.FamilyMembersViewModel
import app.family.ProfileViewModel
import app.family.SuspendTask2
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.DocumentType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update


// ReceiverDispatcher's app kinds other than 6, 8-23, 25-28 and else (the auth password reset; FamilyMembersViewModel's
// admin inputs and member status update; the event form's inputs; the vault upload form's type, in the build): 24
// ProfileViewModel's chat query.
fun ReceiverDispatcher.invokeOther(it: Any?): Any? {
        when (caseId) {
            24 -> {
                val p = it as String
                val vm = receiver as ProfileViewModel
                val state = vm.state
                // This assignment replaces the whole state, unlike update, which retries if the
                // state changes concurrently.
                state.value = state.value.copy(query = p)
                return Unit
            }
            else -> return Unit
        }
    }
