package app.heritage

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import app.ui.dispatch.ScreenLambda
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.navigation4.MemberScreenContent
import app.ui.screens.FamilyEditContent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bridge.composable
import app.context.appString
import app.family.FamilyTreeViewModel
import app.family.MemberProfileViewModel
import app.ui.family.ActionComposables
import app.ui.family.ChildCardContent
import app.ui.screens.memberSectionContent
import app.ui.screens.FamilyIdUpdater
import app.ui.family.CreateChildAction
import app.ui.family.ToggleContent
import app.ui.screens.ScreenContentLambda2
import app.callbacks.ValueCallback
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import java.time.LocalDate
import java.time.ZoneOffset
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import theme.TextSecondary
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * The member route ("member/{memberId}"): the member's card and about, links to their oral history
 * and heritage profile, then parents, spouses and children (each opens that member). Admins and the
 * member's own user may edit the profile and add a child.
 */
@Composable
fun MemberProfileScreen(
    memberId: String,
    user: AppUser?,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onAddChild: (String) -> Unit,
    onOpenMember: (String) -> Unit,
    onOralHistory: (String, String) -> Unit,
    onHeritageProfile: (String, String) -> Unit,
    viewModel: MemberProfileViewModel = viewModel(),
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The profile loads by the user's family id (FamilyIdUpdater).
    LaunchedEffect(user?.familyId, memberId, block = app.bridge.cast(FamilyIdUpdater(viewModel, user, memberId, null, 0)))
    val member = state.member
    // The page body reads the state through a MutableState.
    val sections = remember(state) { mutableStateOf(state) }
    // The body is the first commit's memberSectionContent: the header (Edit and Add child for admins and the member's
    // own user), the spinner or "not found", then MemberProfileContent's list (card, about, oral history and heritage
    // links, parents, spouses with the spouse search, children).
    val showActions = user != null && (user.isAdmin() || user.memberId == memberId)
    RouteScaffold(
        member?.fullName ?: appString(R.string.member_profile_title),
        onBack,
        memberSectionContent(
            showActions,
            { onAddChild(memberId) },
            onEdit,
            memberId,
            { m, _ -> onOralHistory(m.memberId, routeName(m.fullName)) },
            { m, _ -> onHeritageProfile(m.memberId, routeName(m.fullName)) },
            sections,
            { onOpenMember(it.memberId) },
            viewModel,
            user,
        ),
    )
}

/** The member route as ComposableRoute calls it: the callbacks open edit, add-child, a member, oral history and heritage. */
fun MemberProfileScreen(
    memberId: String,
    user: AppUser?,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onAddChild: (String) -> Unit,
    onOpenMember: (String) -> Unit,
    onOralHistory: (String, String) -> Unit,
    onHeritageProfile: (String, String) -> Unit,
    viewModel: MemberProfileViewModel?,
    composer: Composer,
    changed: Int,
) = composable(composer) {
    if (viewModel == null) {
        MemberProfileScreen(memberId, user, onBack, onEdit, onAddChild, onOpenMember, onOralHistory, onHeritageProfile)
    } else {
        MemberProfileScreen(memberId, user, onBack, onEdit, onAddChild, onOpenMember, onOralHistory, onHeritageProfile, viewModel)
    }
}

/** A member form field's change as ProfileComposables' fields call it (a ge.c_2 of the new text). */
private class FieldChange(val set: (String) -> Unit) : ge.c_2 {
    override fun invoke(p1: Any?): Any? = set(p1 as String)
}

/** One labelled text field of the member forms: ProfileComposables.LabeledTextField. */
@Composable
private fun FormField(label: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, maxLines: Int = 1, onChange: (String) -> Unit) =
    ProfileComposables.LabeledTextField(value, FieldChange(onChange), label, null, keyboardType.hashCode(), ImeAction.Next.hashCode(), maxLines, b1.k0_2.of(currentComposer), 0, 0)

/**
 * The edit route ("member/{memberId}/edit"): the member's details in a form; Save writes them
 * (with an audit entry) and goes back. The full name may not be blank.
 */
@Composable
fun EditProfileScreen(
    memberId: String,
    user: AppUser?,
    onBack: () -> Unit,
    viewModel: MemberProfileViewModel = viewModel(),
) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(user?.familyId, memberId, block = app.bridge.cast(FamilyIdUpdater(viewModel, user, memberId, null, 1)))
    LaunchedEffect(state.success) { if (state.success != null) onBack() }
    val member = state.member
    RouteScaffold(appString(R.string.member_edit_profile), onBack) { padding ->
        if (state.isLoading || member == null) {
            if (state.isLoading) LoadingBox(padding) else Text(state.error ?: appString(R.string.member_not_found), Modifier.padding(padding).padding(24.dp))
            return@RouteScaffold
        }
        var fullName by rememberSaveable(member.memberId) { mutableStateOf(member.fullName) }
        var nickname by rememberSaveable(member.memberId) { mutableStateOf(member.nickname.orEmpty()) }
        var birthDate by rememberSaveable(member.memberId) { mutableStateOf(member.birthDate.orEmpty()) }
        var placeOfBirth by rememberSaveable(member.memberId) { mutableStateOf(member.placeOfBirth.orEmpty()) }
        var location by rememberSaveable(member.memberId) { mutableStateOf(member.currentLocation.orEmpty()) }
        var occupation by rememberSaveable(member.memberId) { mutableStateOf(member.occupation.orEmpty()) }
        var phone by rememberSaveable(member.memberId) { mutableStateOf(member.phoneNumber.orEmpty()) }
        var about by rememberSaveable(member.memberId) { mutableStateOf(member.about.orEmpty()) }
        var gender by rememberSaveable(member.memberId) { mutableStateOf(member.gender.orEmpty()) }
        var bloodGroup by rememberSaveable(member.memberId) { mutableStateOf(member.bloodGroup.orEmpty()) }
        // The save button's content is FamilyEditContent 8 (a spinner while saving, else "Save profile"), reading the state.
        val saveState = remember(state) { mutableStateOf<Any?>(state) }
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FormField(appString(R.string.common_full_name), fullName) { fullName = it }
            FormField(appString(R.string.member_nickname), nickname) { nickname = it }
            ProfileComposables.DateField(birthDate, FieldChange { birthDate = it }, b1.k0_2.of(currentComposer), 0)
            ProfileComposables.GenderSelector(gender, FieldChange { gender = it }, b1.k0_2.of(currentComposer), 0)
            ProfileComposables.BloodGroupField(bloodGroup, FieldChange { bloodGroup = it }, b1.k0_2.of(currentComposer), 0)
            FormField(appString(R.string.member_place_of_birth), placeOfBirth) { placeOfBirth = it }
            FormField(appString(R.string.member_current_location), location) { location = it }
            FormField(appString(R.string.member_occupation), occupation) { occupation = it }
            FormField(appString(R.string.member_phone_number), phone, KeyboardType.Phone) { phone = it }
            FormField(appString(R.string.member_about), about, maxLines = 4) { about = it }
            state.error?.let { LabelCard(it, 8) }
            Button(
                onClick = {
                    val edited = member.copy(
                        fullName = fullName.trim(),
                        nickname = nickname.trim().ifBlank { null },
                        birthDate = birthDate.trim().ifBlank { null },
                        placeOfBirth = placeOfBirth.trim().ifBlank { null },
                        currentLocation = location.trim().ifBlank { null },
                        occupation = occupation.trim().ifBlank { null },
                        phoneNumber = phone.trim().ifBlank { null },
                        about = about.trim().ifBlank { null },
                        gender = gender.ifBlank { null },
                        bloodGroup = bloodGroup.ifBlank { null },
                    )
                    viewModel.saveProfile(edited, user?.userId.orEmpty())
                },
                enabled = fullName.isNotBlank() && !state.isSaving,
                modifier = Modifier.fillMaxWidth(),
            ) { FamilyEditContent(saveState, 8).invoke(this, b1.k0_2.of(currentComposer), 0) }
        }
    }
}

/** The edit route as ComposableRoute calls it: through ProfileComposables.EditProfileScreen's restart group (DispatchingContentLambda 11). */
fun EditProfileScreen(memberId: String, user: AppUser?, onBack: () -> Unit, viewModel: MemberProfileViewModel?, composer: Composer, changed: Int) =
    ProfileComposables.EditProfileScreen(
        memberId, user, object : callbacks.ActionCallback { override fun invoke() = onBack() }, viewModel, runtime.ComposerHandle(composer), changed,
    )

/**
 * The add-child route ("member/{memberId}/add-child"): a form for the new member (its photo card is
 * ChildCardContent); its button is CreateChildAction, which launches the write as a child of [memberId]
 * (its first parent) by the signed-in user and goes back at once.
 */
@Composable
fun AddChildScreen(
    memberId: String,
    user: AppUser?,
    onBack: () -> Unit,
    viewModel: FamilyTreeViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The family loads by the user's family id when there is a user (FamilyNotifyCoroutine tag 2).
    LaunchedEffect(user?.familyId, block = app.bridge.cast(app.ui.screens.FamilyNotifyCoroutine(user, viewModel, null)))
    val parent = state.members.find { it.memberId == memberId }
    RouteScaffold(appString(R.string.member_add_child), onBack) { padding ->
        if (state.isLoading || parent == null || user == null) {
            if (state.isLoading) LoadingBox(padding) else Text(appString(R.string.member_not_found), Modifier.padding(padding).padding(24.dp))
            return@RouteScaffold
        }
        val fullName = rememberSaveable { mutableStateOf("") }
        val nickname = rememberSaveable { mutableStateOf("") }
        val birthDate = rememberSaveable { mutableStateOf("") }
        val phone = rememberSaveable { mutableStateOf("") }
        val otherParents = remember { mutableStateOf(emptyList<Member>()) }
        val selectedParent = remember { mutableStateOf<Member?>(null) }
        val parentQuery = rememberSaveable { mutableStateOf("") }
        val photoUri = remember { mutableStateOf<Uri?>(null) }
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> if (uri != null) photoUri.value = uri }
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(appString(R.string.member_child_of, parent.fullName), color = TextSecondary)
            Card(Modifier.fillMaxWidth(), content = ChildCardContent(photoUri, fullName, photoPicker).cardContent)
            // The child's name is FamilyEditContent 23, the first commit's add-child name field.
            FamilyEditContent(fullName.anyState(), 23).invoke(this, b1.k0_2.of(currentComposer), 0)
            FormField(appString(R.string.member_nickname), nickname.value) { nickname.value = it }
            ProfileComposables.DateField(birthDate.value, FieldChange { birthDate.value = it }, b1.k0_2.of(currentComposer), 0)
            BirthDatePicker(birthDate)
            FormField(appString(R.string.member_phone_number), phone.value, KeyboardType.Phone) { phone.value = it }
            // The parent search is FamilyEditContent 26; its picks are the members whose name holds the query (all while blank).
            FamilyEditContent(parentQuery.anyState(), 26).invoke(this, b1.k0_2.of(currentComposer), 0)
            val query = parentQuery.value.trim()
            val candidates = state.members.filter { it.memberId != parent.memberId && it.fullName.contains(query, ignoreCase = true) }
            OtherParentsPicker(candidates, selectedParent, otherParents)
            state.error?.let { LabelCard(it, 8) }
            Button(
                onClick = CreateChildAction(viewModel, parent, user, onBack, fullName, nickname, birthDate, phone, otherParents, photoUri),
                enabled = fullName.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) { ActionComposables.actionButtonLambda.b(this, b1.k0_2.of(currentComposer), 0) }
        }
    }
}

/**
 * The add-child form's other parents (the child is written under [chosen] besides the route's member): a member
 * picked among [candidates] is added by "Add another parent", the first commit's MemberScreenContent (its list
 * button: ToggleSearchLambda's default variant appends the pick once, keeps five, clears the pick; enabled while a
 * member is picked and fewer than five are chosen); the chosen parents are FamilyEditContent 27 ("Additional
 * parents": a chip and Remove, ViewModelActionDispatcher 13, per parent). The pick is the first commit's picker,
 * ScreenLambda's default kind ("Additional parent", a dropdown over [candidates] less the chosen ones); the chosen list
 * shows once a parent is chosen. The labels "Add another parent" and "Remove" are the first commit's
 * ActionComposables slots (ActionButtonContent 7, 8), as the form's "Add child" (9).
 */
@Composable
private fun OtherParentsPicker(candidates: List<Member>, selected: MutableState<Member?>, chosen: MutableState<List<Member>>) {
    val open = candidates.filter { c -> chosen.value.none { it.memberId == c.memberId } }
    ScreenLambda(18, open, selected).invoke(null, b1.k0_2.of(currentComposer), 0)
    @Suppress("UNCHECKED_CAST")
    MemberScreenContent(selected as MutableState<Any?>, chosen, 1).invoke(Unit)
    if (chosen.value.isEmpty()) return
    @Suppress("UNCHECKED_CAST")
    FamilyEditContent(chosen as MutableState<Any?>, 27).invoke(null, b1.k0_2.of(currentComposer), 0)
}

/**
 * The add-child form's date picker: its "Done" is the first commit's ScreenContentLambda2 (default branch: a remembered
 * DateSelectionAction, mode 1, writes the picked day as yyyy-MM-dd into [birthDate] and closes the dialog), its "Cancel"
 * ToggleContent's (BooleanToggleLambda 11 closes it); both labels are ActionComposables' slots (ActionButtonContent 10,
 * 11). Chosen here: "Pick a date" under the date field opens it at the typed date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BirthDatePicker(birthDate: MutableState<String>) {
    val showDialog = remember { mutableStateOf(false) }
    TextButton(onClick = { showDialog.value = true }) { Text(appString(R.string.member_pick_date)) }
    if (!showDialog.value) return
    val typed = runCatching { LocalDate.parse(birthDate.value.trim()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }.getOrNull()
    val picker = rememberDatePickerState(initialSelectedDateMillis = typed)
    val onDate = object : ValueCallback<String> { override fun invoke(p1: String) { birthDate.value = p1 } }
    DatePickerDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = { ScreenContentLambda2(picker, onDate, showDialog, 1).invoke(app.cel.functions.Composer(currentComposer), 0) },
        dismissButton = { ToggleContent(showDialog, 11).invoke(b1.k0_2.of(currentComposer), 0) },
    ) { DatePicker(picker) }
}

/** A form state as FamilyEditContent's slots take it (`androidx.compose.runtime.MutableState<Any?>`). */
@Suppress("UNCHECKED_CAST")
private fun MutableState<String>.anyState(): MutableState<Any?> = this as MutableState<Any?>

/**
 * The add-child route as ComposableRoute calls it. The restart group is ProfileComposables.AddChildScreen's
 * (DispatchingContentLambda's default id).
 */
fun AddChildScreen(memberId: String, user: AppUser?, onBack: () -> Unit, viewModel: FamilyTreeViewModel?, composer: Composer, changed: Int) =
    ProfileComposables.AddChildScreen(
        memberId, user, object : callbacks.ActionCallback { override fun invoke() = onBack() }, viewModel, runtime.ComposerHandle(composer), changed,
    )
