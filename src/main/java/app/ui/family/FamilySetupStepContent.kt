/*
 * Chooses which family-setup step to show inside an AnimatedContent transition. Step 0 shows
 * nameStep, and every other value, not just 1, shows ancestorsStep, each wrapped in a StepScaffold
 * with its own title and description. The form states pass through unchanged to both steps, so
 * what is typed on the first step stays in the caller's MutableState objects and reaches
 * ancestorsStep for the final onCreateFamily call.
 */
package app.ui.family

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.family.AuthUiState
import app.ui.components.StepScaffold
import com.valtetro.app.R

@Composable
fun AnimatedContentScope.familySetupStepContent(
    step: Int,
    onClearError: () -> Unit,
    isValid: Boolean,
    isLoading: Boolean,
    familyName: MutableState<String>,
    adminName: MutableState<String>,
    adminEmail: MutableState<String>,
    adminPassword: MutableState<String>,
    stepState: MutableIntState,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onCreateFamily: (String, String, String, String, String) -> Unit,
    searchQuery: String,
    model: AuthUiState,
    ancestorNameState: MutableState<String>,
    ancestorRelationState: MutableState<String>
) {
    // Only 0 is tested, so a negative or out-of-range step also falls to the ancestors branch.
    if (step == 0) {
        StepScaffold(
            title = stringResource(R.string.create_family_setup_title),
            description = stringResource(R.string.create_family_setup_description)
        ) {
            nameStep(
                onClearError = onClearError,
                isValid = isValid,
                isLoading = isLoading,
                familyName = familyName,
                adminName = adminName,
                adminEmail = adminEmail,
                adminPassword = adminPassword,
                stepState = stepState
            )
        }
    } else {
        StepScaffold(
            title = stringResource(R.string.create_family_ancestors_title),
            description = stringResource(R.string.create_family_ancestors_description)
        ) {
            // This step gets onBack and onSkip instead of stepState, plus the four step-0 form
            // states, so onCreateFamily can be given the family and admin details along with the
            // ancestor input.
            ancestorsStep(
                onBack = onBack,
                onSkip = onSkip,
                isValid = isValid,
                isLoading = isLoading,
                onCreateFamily = onCreateFamily,
                searchQuery = searchQuery,
                model = model,
                ancestorNameState = ancestorNameState,
                ancestorRelationState = ancestorRelationState,
                familyName = familyName,
                adminName = adminName,
                adminEmail = adminEmail,
                adminPassword = adminPassword
            )
        }
    }
}
