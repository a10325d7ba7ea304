/*
 * Sends a blood request form. Calling it with the five form fields launches a SubmitBloodRequest
 * block in the view model's viewModelScope, adding the family and user ids from currentUser and an
 * ActionLambda built over formState.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.family.FamilySelectViewModel
import app.family.SubmitBloodRequest
import ui.state.ActionLambda
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.launch

class PatientFormSubmit(
    val viewModel: FamilySelectViewModel,
    val currentUser: AppUser,
    val formState: androidx.compose.runtime.MutableState<Boolean>,
) : Function5<String, String, String, String, String?, Unit> {
    /**
     * Returns as soon as the coroutine is launched. A null note is passed on unchanged, and the
     * work stops if viewModelScope is cancelled.
     */
    override operator fun invoke(patientName: String, bloodGroup: String, hospital: String, phone: String, note: String?) {
        viewModel.viewModelScope.launch(
            block = SubmitBloodRequest(
                viewModel,
                currentUser.familyId,
                patientName,
                bloodGroup,
                hospital,
                phone,
                note,
                currentUser.userId,
                ActionLambda(formState, 28)
            )
        )    }
}
