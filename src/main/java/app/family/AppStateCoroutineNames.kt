package app.family

import androidx.lifecycle.ViewModel
import app.cel.functions.AppTaskContinuation
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The names AppStateCoroutine kinds 7, 8, 9 and its default call, each as small as its caller's lines show.

/**
 * A form's view model as kind 7 calls it: its state holds the [FormUiState.result] of a submit, which the screen
 * consumes once (cleared) before its callback runs. Nothing in the tree builds kind 7.
 */
open class FormViewModel : ViewModel() {
    val state = MutableStateFlow(FormUiState())

    fun consumeResult() {
        state.update { it.copy(result = null) }
    }
}

/** A form's state: the result of its last submit, null once consumed. */
data class FormUiState(val result: Any? = null)

/** Kind 8's profile loads, `UserDataLoadCoroutine(viewModel, user, null, 0 or 1)`: the first commit's ProfileLoadCoroutine. */
internal typealias UserDataLoadCoroutine = ProfileLoadCoroutine

/**
 * Kind 8's member query, `UserDataQueryCoroutine(viewModel, user, memberId, null, 10)`: the first commit's
 * AppTaskContinuation case 10 (the family's members followed for the shown member and the fallback profile).
 */
internal class UserDataQueryCoroutine(
    private val viewModel: MemberProfileViewModel2,
    private val user: AppUser,
    private val memberId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) {
    suspend fun run() {
        AppTaskContinuation(viewModel, user, memberId, kind).invoke(null)
    }
}

/** Kind 9's events view model: the family's events ([EventsViewModel], `loadFamily` following them by family id). */
typealias FamilyEventsViewModel = EventsViewModel

/** The default kind's family load, `FamilyLoadCoroutine(viewModel, familyId, null, 14)`: [FamilyViewModel.selectFamily]'s loads. */
internal class FamilyLoadCoroutine(
    private val viewModel: FamilyViewModel,
    private val familyId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun run() {
        viewModel.selectFamily(familyId)
    }
}

/**
 * The family settings' view model as the default kind calls it: it keeps the family id it is handed (nothing in the
 * tree reads family settings; nothing builds the default kind).
 */
class FamilySettingsViewModel : ViewModel() {
    val familyId = MutableStateFlow("")

    fun setFamilyId(familyId: String) {
        this.familyId.value = familyId
    }
}
