/*
 * Runs the member signup wizard by step number: 0 collects name, email and password, 1 the invite
 * code, 2 the choice of parents, and any other value shows the relationship step that submits.
 * Steps 1 and 2 read the shared wizardState and send edits to the view model's handlers, while
 * moving between steps writes stepState directly. The credential states and wizardState are passed
 * on to relationshipContent, so the final onSubmit can gather everything entered earlier.
 */
package app.ui.family

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.family.AuthUiState
import app.family.MemberSearchViewModel2 as FamilyViewModel
import app.family.SignupWizardState
import app.family.onInviteCodeChange
import app.family.onParentSearchChange
import app.family.removeParent
import app.family.selectParent
import app.ui.components.InviteCodeStep
import app.ui.components.ParentSelectionStep
import app.ui.components.StepScaffold
import com.valtetro.app.R
import com.valtetro.app.core.model.JoinableParent

@Composable
fun AnimatedContentScope.signupStepContent(
    step: Int,
    viewModel: FamilyViewModel,
    onParentRequest: (String, String) -> Unit,
    onClearError: () -> Unit,
    isLoading: Boolean,
    fullName: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    stepState: MutableIntState,
    wizardState: MutableState<SignupWizardState>,
    model: AuthUiState,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onSubmit: (String, String, String, String, List<JoinableParent>, List<String>) -> Unit,
    relationships: ArrayList<String>,
    relationshipState: MutableState<String>
) {
    // else covers 3 and any other value, so an unexpected step shows the relationship step rather
    // than an empty screen.
    when (step) {
        0 -> {
            StepScaffold(
                title = stringResource(R.string.signup_details_title),
                description = stringResource(R.string.signup_details_description)
            ) {
                signupDetailsFields(
                    onClearError = onClearError,
                    isLoading = isLoading,
                    fullName = fullName,
                    email = email,
                    password = password,
                    stepState = stepState
                )
            }
        }
        1 -> {
            // No back action is wired here, and from this side continuing always sets step 2; the
            // code the user types goes to onInviteCodeChange on the view model.
            InviteCodeStep(
                state = wizardState.value,
                onInviteCodeChange = viewModel::onInviteCodeChange,
                onContinue = { stepState.intValue = 2 }
            )
        }
        2 -> {
            // Back and continue are fixed jumps to 1 and 3, while search, select and remove go
            // through view model handlers rather than writing wizardState here.
            ParentSelectionStep(
                state = wizardState.value,
                onSearchChange = viewModel::onParentSearchChange,
                onSelectParent = viewModel::selectParent,
                onRemoveParent = viewModel::removeParent,
                onBack = { stepState.intValue = 1 },
                onContinue = { stepState.intValue = 3 },
                onParentRequest = onParentRequest
            )
        }
        else -> {
            StepScaffold(
                title = stringResource(R.string.signup_relationship_title),
                description = stringResource(R.string.signup_relationship_description)
            ) {
                // Back and skip here use the caller's onBack and onSkip instead of writing
                // stepState, and the step-0 credentials are passed along for onSubmit.
                relationshipContent(
                    onClearError = onClearError,
                    model = model,
                    onBack = onBack,
                    onSkip = onSkip,
                    isLoading = isLoading,
                    onSubmit = onSubmit,
                    wizardState = wizardState,
                    relationships = relationships,
                    relationshipState = relationshipState,
                    fullName = fullName,
                    email = email,
                    password = password
                )
            }
        }
    }
}
