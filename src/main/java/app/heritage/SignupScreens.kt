/*
 * Two signup wizards share one frame: joining an existing family takes four pages, and founding a
 * new one takes two. Each screen keeps its page index and typed fields in saveable state and
 * passes those state holders to a step-content function, which reads and edits them. The final
 * values go to the caller's callback. WizardFrame owns the header, the back arrow, the error card,
 * the loading line and the terms and privacy links, so the screens supply only their pages.
 */
package app.heritage

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.AuthUiState
import app.family.MemberSearchViewModel2
import app.family.SignupWizardState
import app.ui.family.accountFieldsValid
import app.ui.family.familySetupStepContent
import app.ui.family.signupStepContent
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import app.bridge.cast
import app.ui.family.BackLabelComposables
import app.ui.family.ParentComposables

/**
 * The signup route: a new account asks to join a family. Four pages: the account, the invite code
 * (checked by [MemberSearchViewModel2]), up to two parents (looked up with [onSearchParents]) and
 * how the user is related; [onJoin] gets full name, email, password, invite code, relation and
 * the parents' ids.
 */
@Composable
fun JoinFamilyScreen(
    state: AuthUiState,
    onJoin: (String, String, String, String, String, List<String>) -> Unit,
    onSearchParents: (String, String) -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit,
    onViewTerms: () -> Unit,
    onViewPrivacy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the invite-code
    // and parent-search state outlives recomposition.
    val wizardViewModel: MemberSearchViewModel2 = viewModel()
    // The cast of searchState on the next line is unchecked; collectAsState then yields
    // SignupWizardState values.
    @Suppress("UNCHECKED_CAST")
    val wizard by (wizardViewModel.searchState as ue.w0<SignupWizardState>).collectAsState()
    // The page index and typed text are saveable so they survive configuration changes; the
    // step-content function moves the index forward, and the frame's back arrow moves it back.
    val step = rememberSaveable { mutableIntStateOf(0) }
    val fullName = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val relation = rememberSaveable { mutableStateOf("") }
    // Not saveable: the effect below rebuilds this from the view model's state and the auth state
    // whenever either changes.
    val wizardState = remember { mutableStateOf(SignupWizardState()) }
    // The wizard's state with the parents the lookup found for its current code and query.
    LaunchedEffect(wizard, state.joinableParents, state.isSearchingParents) {
        // Lookup results count only if they were fetched for the code and query the wizard holds
        // now. The code is trimmed and upper-cased and the query trimmed, so a wizard code " ab12
        // " matches a lookup made for "AB12". Results from an older code or query give an empty
        // list instead.
        val current = state.joinableParentsInviteCode == wizard.inviteCode.trim().uppercase() &&
            state.joinableParentsQuery == wizard.parentSearchQuery.trim()
        // Each joinable parent becomes a Member carrying only its id, full name and current
        // location.
        wizardState.value = wizard.copy(
            parentSearchResults = if (current) state.joinableParents.map { Member(memberId = it.memberId, fullName = it.fullName, currentLocation = it.currentLocation) } else emptyList(),
            isSearchingParents = state.isSearchingParents,
        )
    }
    // This is rebuilt on every recomposition from the current selection, and the same list is used
    // for the skip payload and for relationships.
    val parentIds = ArrayList(wizardState.value.selectedParents.map { it.memberId })
    // 4 is the page count shown by the frame's step line.
    WizardFrame(stringResource(R.string.signup_title), step, 4, state, onBack, onClearError, onViewTerms, onViewPrivacy, modifier) {
        // The page passed to the content is the animation's target step, so outgoing and incoming
        // pages render their own step.
        AnimatedContent(targetState = step.intValue, label = "signup step") { page ->
            Column {
                // onBack always returns to page 2. onSkip joins with an empty relation, trimming
                // the name and email but not the password. onSubmit discards the fifth value it
                // receives and sends the trimmed relation text instead.
                signupStepContent(
                    step = page,
                    viewModel = wizardViewModel,
                    onParentRequest = onSearchParents,
                    onClearError = onClearError,
                    isLoading = state.isLoading,
                    fullName = fullName,
                    email = email,
                    password = password,
                    stepState = step,
                    wizardState = wizardState,
                    model = state,
                    onBack = { step.intValue = 2 },
                    onSkip = { onJoin(fullName.value.trim(), email.value.trim(), password.value, wizard.inviteCode, "", parentIds) },
                    onSubmit = { name, address, secret, code, _, ids -> onJoin(name, address, secret, code, relation.value.trim(), ids) },
                    relationships = parentIds,
                    relationshipState = relation,
                )
            }
        }
    }
}

/**
 * The create_family route: a new account founds a family. Two pages: the family's name with the
 * admin's account, then its earliest ancestor (optional); [onCreateFamily] gets the family name,
 * the admin's name, email and password, and the ancestors' names.
 */
@Composable
fun CreateFamilyScreen(
    state: AuthUiState,
    onCreateFamily: (String, String, String, String, List<String>) -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit,
    onViewTerms: () -> Unit,
    onViewPrivacy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same scheme as the join wizard: a saveable page index and saveable text for every field.
    val step = rememberSaveable { mutableIntStateOf(0) }
    val familyName = rememberSaveable { mutableStateOf("") }
    val adminName = rememberSaveable { mutableStateOf("") }
    val adminEmail = rememberSaveable { mutableStateOf("") }
    val adminPassword = rememberSaveable { mutableStateOf("") }
    val ancestorName = rememberSaveable { mutableStateOf("") }
    val ancestorRelation = rememberSaveable { mutableStateOf("") }
    // Recomputed on each recomposition from the current text: the family name must be non-blank
    // and accountFieldsValid must accept the admin's name, email and password.
    val isValid = familyName.value.isNotBlank() && accountFieldsValid(adminName.value, adminEmail.value, adminPassword.value)
    // The ancestor goes in as a one-item list and is dropped if blank, so "" gives an empty list
    // and "Ada" gives ["Ada"].
    val create = { family: String, name: String, address: String, secret: String, ancestor: String ->
        onCreateFamily(family, name, address, secret, listOf(ancestor).filter { it.isNotBlank() })
    }
    // 2 is the page count for the step line.
    WizardFrame(stringResource(R.string.welcome_create_family), step, 2, state, onBack, onClearError, onViewTerms, onViewPrivacy, modifier) {
        AnimatedContent(targetState = step.intValue, label = "create family step") { page ->
            Column {
                // onBack returns to the first page. onSkip calls create with an empty ancestor, so
                // onCreateFamily receives no ancestors.
                familySetupStepContent(
                    step = page,
                    onClearError = onClearError,
                    isValid = isValid,
                    isLoading = state.isLoading,
                    familyName = familyName,
                    adminName = adminName,
                    adminEmail = adminEmail,
                    adminPassword = adminPassword,
                    stepState = step,
                    onBack = { step.intValue = 0 },
                    onSkip = { create(familyName.value.trim(), adminName.value.trim(), adminEmail.value.trim(), adminPassword.value, "") },
                    onCreateFamily = create,
                    searchQuery = "",
                    model = state,
                    ancestorNameState = ancestorName,
                    ancestorRelationState = ancestorRelation,
                )
            }
        }
    }
}

/**
 * A wizard's frame: the back arrow (a page back, or [onBack] from the first), the title and page
 * count, the page, the view model's error (dismissed with [onClearError]) or progress, and the
 * terms and privacy links.
 */
@Composable
private fun WizardFrame(
    title: String,
    step: MutableIntState,
    pages: Int,
    state: AuthUiState,
    onBack: () -> Unit,
    onClearError: () -> Unit,
    onViewTerms: () -> Unit,
    onViewPrivacy: () -> Unit,
    modifier: Modifier,
    page: @Composable () -> Unit,
) {
    // Modifier order matters here: the background fills the whole screen, and the padding sits
    // inside the scroll so it scrolls with the content.
    Column(
        modifier = modifier.fillMaxSize().background(AppColorScheme.background).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The arrow steps back one page while the index is above 0, and only calls onBack from the
        // first page.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The first commit's back arrow (ButtonLabelContent kind 5).
            IconButton(onClick = { if (step.intValue > 0) step.intValue -= 1 else onBack() }, content = cast(BackLabelComposables.backLabelLambda))
            // The title and the step line stack beside the arrow.
            Column {
                Text(title, style = MaterialTheme.typography.titleLarge, color = AppColorScheme.TextPrimary)
                // The first commit's step line (ParamLambda's list mode is its restart).
                FamilyScreens.StepIndicator(step.intValue, pages, emptyList<String>(), b1.k0_2.of(currentComposer), 0)
            }
        }
        // The screen's page sits between the header and the error card, so the error appears under
        // the fields that caused it.
        page()
        // The card appears only while the auth state carries an error.
        state.error?.let { error ->
            Card(
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the message all the width the close button leaves, which
                    // keeps the button at the end of the row.
                    Text(error, color = MaterialTheme.colorScheme.onErrorContainer, modifier = Modifier.weight(1f).padding(vertical = 12.dp))
                    // Closing the card only calls onClearError; it goes away once the state's
                    // error is cleared.
                    IconButton(onClick = onClearError) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.login_dismiss_error))
                    }
                }
            }
        }
        // The message shows only while isLoading is true and a message is set; a leftover message
        // after loading ends stays hidden.
        state.loadingMessage?.takeIf { state.isLoading }?.let {
            Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // The terms and privacy links sit centred at the bottom, below the page, the error and the
        // progress line.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // The first commit's link labels (ActionButtonContent kinds 2 and 3).
            TextButton(onClick = onViewTerms, content = cast(ParentComposables.hintLambda))
            // The privacy link calls onViewPrivacy, just as the terms link calls onViewTerms.
            TextButton(onClick = onViewPrivacy, content = cast(ParentComposables.footerLambda))
        }
    }
}
