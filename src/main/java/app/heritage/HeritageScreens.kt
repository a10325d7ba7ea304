package app.heritage

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.ui2.AppColorScheme
import app.ui.screens.UserActionLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import app.bridge.composable
import app.family.AdminUiState
import app.cel.functions.Composer
import app.ui.screens.FamilyFormAction
import app.ui.screens.MemberStatusUpdateAction
import app.ui.screens.SaveActionHandler
import app.ui.screens.UserPairLambda
import com.valtetro.app.core.model.MemberStatus
import app.ui.screens.SuccessionSectionLambda
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import app.ui.screens.ComparisonResult
import app.ui.screens.UserStringActionLambda
import app.family.MemberProfileViewModel2
import app.ui.screens.HeritageComparisonBlock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background

/** Heritage and admin screen pieces, as compiled callers call them (…, composer, changed). */
object HeritageScreens {
    /** The back arrow. */
    @JvmStatic
    fun arrowBackIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack

    /** The search icon (FamilyScreens.searchIcon), ComposeContentLambda's default button. */
    @JvmStatic
    fun searchIcon(): androidx.compose.ui.graphics.vector.ImageVector = FamilyScreens.searchIcon()

    /**
     * The join requests tab (showPendingRequests in AdminTabCards.kt), a restart group whose re-run is
     * [SaveActionHandler].
     */
    @JvmStatic
    fun showPendingRequests(
        state: AdminUiState,
        onApprove: (String) -> Any?,
        onReject: (String) -> Any?,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(-1902434178)
        composable(composer) { PendingRequestsList(state, onApprove, onReject) }
        composer.t()?.updateScope { c, _ ->
            SaveActionHandler(state, onApprove.asFunction1(), onReject.asFunction1(), changed, 0).invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * The super admin succession section of the member tools tab (for the super admin, or the user whose
     * request is open): request ([onClick]) or withdraw ([onLongClick]). A restart group whose re-run is
     * [SuccessionSectionLambda].
     */
    @JvmStatic
    fun showSuccessionSection(
        user: AppUser,
        state: AdminUiState,
        onClick: () -> Any?,
        onLongClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1310734528)
        composable(composer) { SuccessionSection(user, state, onClick, onLongClick) }
        composer.endRestartGroup()?.block = { c, _ ->
            SuccessionSectionLambda(user, state, onClick.asAction(), onLongClick.asAction(), changed, 0).invoke(c, 0)
        }
    }

    /**
     * The member tools tab (userDetailsCard in AdminTabCards.kt): a member's status and date of passing,
     * moving a member, deleting a member, the succession section. A restart group whose re-run is
     * [FamilyFormAction].
     */
    @JvmStatic
    fun userDetailsCard(
        state: AdminUiState,
        currentUser: AppUser,
        onDismiss: ge.a_2,
        onConfirm: ge.a_2,
        onNavigateBack: ge.a_2,
        onStatusSearchChange: ge.c_2,
        onSelectStatusMember: ge.c_2,
        onPassingDateChange: ge.c_2,
        onUpdateStatus: ge.c_2,
        onMoveSearchChange: ge.c_2,
        onSelectMemberToMove: ge.c_2,
        onParentSearchChange: ge.c_2,
        onAddParent: ge.c_2,
        onRemoveParent: ge.c_2,
        onConfirmMove: ge.a_2,
        onRequestSuccession: ge.a_2,
        onCancelSuccession: ge.a_2,
        canHandover: Boolean,
        onDeleteSearchChange: ge.c_2,
        onSelectMemberToDelete: ge.c_2,
        onConfirmDelete: ge.a_2,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(1468347914)
        composable(composer) {
            MemberToolsTab(
                state, currentUser, onDismiss, onConfirm, onNavigateBack, onStatusSearchChange, onSelectStatusMember,
                onPassingDateChange, onUpdateStatus, onMoveSearchChange, onSelectMemberToMove, onParentSearchChange, onAddParent,
                onRemoveParent, onConfirmMove, onRequestSuccession, onCancelSuccession, canHandover, onDeleteSearchChange,
                onSelectMemberToDelete, onConfirmDelete,
            )
        }
        composer.t()?.updateScope { c, _ ->
            FamilyFormAction(
                state, currentUser, onDismiss, onConfirm, onNavigateBack, onStatusSearchChange, onSelectStatusMember,
                onPassingDateChange, onUpdateStatus, onMoveSearchChange, onSelectMemberToMove, onParentSearchChange, onAddParent,
                onRemoveParent, onConfirmMove, onRequestSuccession, onCancelSuccession, canHandover, onDeleteSearchChange,
                onSelectMemberToDelete, onConfirmDelete, changed,
            ).invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * The roles tab's actions for the chosen [user] (none for [currentUser] themself); [setEditable] takes the
     * new role. A restart group whose re-run is [UserPairLambda].
     */
    @JvmStatic
    fun showUserActions(user: AppUser, currentUser: AppUser, saving: Boolean, setEditable: ge.c_2, composer: b1.k0_2, changed: Int) {
        composer.a0(-629415610)
        composable(composer) { UserRoleActions(user, currentUser, saving, setEditable) }
        composer.t()?.updateScope { c, _ -> UserPairLambda(user, currentUser, saving, setEditable, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * A member status chip of the status section: [name] in [color] (packed); a tap hands [status] to
     * [onClick]. A restart group whose re-run is [MemberStatusUpdateAction].
     */
    @JvmStatic
    fun showMemberStatusChip(name: String, status: MemberStatus, color: Long, onClick: (MemberStatus) -> Any?, composer: b1.k0_2, changed: Int) {
        composer.a0(1105472786)
        composable(composer) { MemberStatusChip(name, status, color, onClick) }
        composer.t()?.updateScope { c, _ -> MemberStatusUpdateAction(name, status, color, onClick, changed).invoke(b1.k0_2.of(c), 0) }
    }

    private fun (() -> Any?).asAction(): callbacks.ActionCallback =
        this as? callbacks.ActionCallback ?: object : callbacks.ActionCallback {
            override fun invoke() {
                this@asAction()
            }
        }

    /** A callback as the Java lambdas hold it. */
    private fun ((String) -> Any?).asFunction1(): Function1<Any?, Any?> =
        object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = this@asFunction1(p1 as String)
        }

    /** A comma-separated field as its trimmed, non-empty entries (FieldUpdater's surnames and scripts). */
    @JvmStatic
    fun splitCommaList(value: String): List<String> = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The signed-in user's card: name, email and role. Its restart is UserActionLambda kind 0. */
    @JvmStatic
    fun showUserCard(user: AppUser, composer: b1.k0_2, changed: Int) {
        composer.a0(-1369531950)
        app.bridge.composable(composer) {
            Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(user.fullName, style = MaterialTheme.typography.headlineSmall)
                    Text(user.email, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextSecondary)
                    Text(user.role, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        composer.t()?.updateScope { c, _ -> UserActionLambda(user, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * One place of the family map (MemberListRenderer's country kind): the place and its member count, a
     * tap on which runs [onToggle] (BloodGroupSelectionAction kind 1, opening or closing it); open, its
     * members, each opening through [onItemClick] with its id.
     */
    @JvmStatic
    fun MemberListSection(
        title: String,
        members: List<Member>,
        expanded: Boolean,
        onToggle: () -> Any?,
        onItemClick: (Any?) -> Any?,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(-1513920337)
        composable(composer) { MemberListSectionBody(title, members, expanded, onToggle, onItemClick) }
        composer.t()?.updateScope { c, _ ->
            val toggle = object : app.callbacks.ActionCallback { override fun invoke() { onToggle() } }
            val open = object : app.callbacks.ValueCallback<Any?> { override fun invoke(p1: Any?) { onItemClick(p1) } }
            app.ui.screens.ListActionLambda(title, members, expanded, toggle, open, changed).invoke(Composer.of(c), 0)
        }
    }

    /** [MemberListSection] as its restart (ListActionLambda branch 1) calls it, with the wrapper Composer. */
    @JvmStatic
    fun MemberListSection(
        title: String, members: List<Member>, expanded: Boolean, onToggle: () -> Any?, onItemClick: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) = MemberListSection(title, members, expanded, onToggle, onItemClick, b1.k0_2.of(composer.real), changed)

    @androidx.compose.runtime.Composable
    private fun MemberListSectionBody(title: String, members: List<Member>, expanded: Boolean, onToggle: () -> Any?, onItemClick: (Any?) -> Any?) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                app.context.appString(com.valtetro.app.R.string.doc_filter_type, title, members.size),
                Modifier.fillMaxWidth().clickable { onToggle() }.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
                color = app.ui.theme.AppColors.Primary,
            )
            if (expanded) members.forEach { member ->
                Text(member.fullName, Modifier.fillMaxWidth().clickable { onItemClick(member.memberId) }.padding(horizontal = 32.dp, vertical = 8.dp))
            }
        }
    }

    /**
     * The heritage comparison (the heritage screen's third tab): one card per kind of detail, then the
     * disclaimer (HeritageComparisonBlock variant 0). A restart group re-run by its variant 1.
     */
    @JvmStatic
    fun HeritageComparison(profile: HeritageProfile, ancestry: FamilyAncestry, composer: b1.k0_2, changed: Int) {
        composer.a0(-1177406630)
        composable(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                HeritageComparisonBlock(profile, ancestry).invoke(b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
            }
        }
        composer.t()?.updateScope { c, _ -> HeritageComparisonBlock(profile, ancestry, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /** The names both lists hold, ignoring case and blanks; incomplete when either has none. */
    @JvmStatic
    fun compareNames(mine: List<*>, family: List<*>): ComparisonResult {
        val ours = mine.map { it.toString().trim() }.filter { it.isNotEmpty() }
        val theirs = family.map { it.toString().trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
        return ComparisonResult(ours.filter { it.lowercase() in theirs }.distinct(), ours.isEmpty() || theirs.isEmpty())
    }

    /**
     * One comparison card: [title], the user's side, the family's side and what they share. A restart group re-run by
     * app.ui.content.ContentLambda case 2.
     */
    @JvmStatic
    fun ComparisonResultCard(title: String, mine: String, family: String, result: ComparisonResult, composer: b1.k0_2, changed: Int) {
        composer.a0(-860416712)
        composable(composer) { ComparisonResultCardBody(title, mine, family, result) }
        composer.t()?.updateScope { c, _ -> app.ui.content.ContentLambda(title, mine, family, result, 2).invoke(Composer.of(c), 0) }
    }

    /** [ComparisonResultCard] as its restart (ContentLambda case 2) calls it, with the wrapper Composer. */
    @JvmStatic
    fun ComparisonResultCard(title: String, mine: String, family: String, result: ComparisonResult, composer: Composer, changed: Int) =
        ComparisonResultCard(title, mine, family, result, b1.k0_2.of(composer.real), changed)

    @androidx.compose.runtime.Composable
    private fun ComparisonResultCardBody(title: String, mine: String, family: String, result: ComparisonResult) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(app.context.appString(com.valtetro.app.R.string.heritage_comparison_you, mine.ifBlank { "-" }), color = AppColorScheme.TextSecondary)
                Text(app.context.appString(com.valtetro.app.R.string.heritage_comparison_family, family.ifBlank { "-" }), color = AppColorScheme.TextSecondary)
                Text(
                    when {
                        result.incomplete -> app.context.appString(com.valtetro.app.R.string.heritage_comparison_incomplete)
                        result.shared.isEmpty() -> app.context.appString(com.valtetro.app.R.string.heritage_comparison_nothing)
                        else -> app.context.appString(com.valtetro.app.R.string.heritage_comparison_common, result.shared.joinToString())
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /**
     * The heritage profile route's body (memberDetail in HeritageProfileScreen.kt), as compiled callers
     * call it; a null [viewModel] takes the screen's own. A restart group re-run by UserStringActionLambda.
     */
    @JvmStatic
    fun memberDetail(user: AppUser?, memberId: String, onBack: () -> Any?, viewModel: MemberProfileViewModel2?, composer: b1.k0_2, changed: Int) {
        composer.a0(-1672019158)
        composable(composer) {
            if (viewModel == null) memberDetail(user, memberId, { onBack() }) else memberDetail(user, memberId, { onBack() }, viewModel)
        }
        composer.t()?.updateScope { c, _ -> UserStringActionLambda(user, memberId, onBack, viewModel, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /** [arrowBackIcon] as compiled Java callers read it (getArrowBackIcon()). */
    @JvmStatic
    val arrowBackIcon: androidx.compose.ui.graphics.vector.ImageVector get() = arrowBackIcon()

    /**
     * The family map (family_map) as compiled callers call it: a restart group over the source-form HeritageRoute (a
     * null view model is the default one), re-run by DispatchingContentLambda (id 15).
     */
    @JvmStatic
    fun HeritageRoute(
        user: com.valtetro.app.core.model.AppUser?, onBack: callbacks.ActionCallback, onNavigate: callbacks.ValueCallback,
        viewModel: app.family.ObservableStateViewModel?, composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1197361545)
        app.bridge.composable(c) {
            if (viewModel == null) app.heritage.HeritageRoute(user, { onBack() }, { onNavigate(it) })
            else app.heritage.HeritageRoute(user, { onBack() }, { onNavigate(it) }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onNavigate, viewModel, changed, 15).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * The family map's header (yc.FamilyContent kind 3): the back arrow ([onBack]), the title, and how many members
     * have a place, in how many places ([countries]).
     */
    @JvmStatic
    fun showMapSummary(countries: List<Any>, totalLocated: Int, onBack: () -> Unit, composer: b1.k0_2, changed: Int) = composable(composer) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().background(app.ui.theme.AppColors.Primary).padding(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.IconButton(onClick = onBack) {
                androidx.compose.material3.Icon(
                    arrowBackIcon(), app.context.appString(com.valtetro.app.R.string.common_back), tint = app.ui.theme.AppColors.OnPrimary,
                )
            }
            Column {
                Text(
                    app.context.appString(com.valtetro.app.R.string.family_map_title),
                    style = MaterialTheme.typography.titleLarge, color = app.ui.theme.AppColors.OnPrimary,
                )
                Text(
                    app.context.appString(com.valtetro.app.R.string.family_map_located, totalLocated, countries.size),
                    color = app.ui.theme.AppColors.OnPrimary,
                )
            }
        }
    }

    /** The family map while no member has a place (yc.FamilyContent kind 3). */
    @JvmStatic
    fun showEmptyMap(changed: Int, composer: b1.k0_2) = composable(composer) {
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth().padding(32.dp), contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            Text(app.context.appString(com.valtetro.app.R.string.family_map_empty), color = AppColorScheme.TextSecondary)
        }
    }

    /** The heritage editor's Cancel / Save row (HeritageViews.ActionRow) as its restart, BooleanActionLambda, calls it. */
    @JvmStatic
    fun ActionRow(changed: Int, composer: Composer, onCancel: () -> Unit, onSave: () -> Unit, saving: Boolean) =
        HeritageViews.ActionRow(changed, b1.k0_2.of(composer.real), onCancel, onSave, saving)

    /** The play-arrow icon (an oral history to play: StatusLabelLambda kind 2), as compiled Kotlin calls it. */
    @JvmStatic
    fun getPlayArrowIcon(): androidx.compose.ui.graphics.vector.ImageVector = icons.TraceIcons.playArrow()

    /**
     * The heritage profile section as yc.FamilyContent kind 0 (the heritage list's profile item) calls it: the section of
     * HeritageViews, which HeritageProfileContent's restart calls under that holder name.
     */
    @JvmStatic
    fun showHeritageProfileSection(
        state: app.family.HeritageProfilesUiState, onCancel: () -> Unit, onSave: () -> Unit, onUpdate: (Nothing) -> Unit,
        onStartEdit: () -> Unit, composer: b1.k0_2, changed: Int,
    ) = HeritageViews.showHeritageProfileSection(state, onCancel, onSave, app.bridge.cast(onUpdate), onStartEdit, composer, changed)

    /**
     * The heritage list screen's list (the heritage route's body under its tabs): LazyColumnContent's items, the
     * [title] message (HeritageSaveAction's offline text; [onDismiss] clears it), then tab [selected]'s section (0 the
     * user's profile, 1 the family ancestry, which [admin] edits), with the profile's and the family's start, cancel,
     * update and save actions. A restart group re-run by ArchiveCallbackLambda.
     */
    @JvmStatic
    fun HeritageSelectionSheet(
        selected: Int, state: app.family.HeritageProfilesUiState, admin: Boolean, title: String, onDismiss: ge.a_2,
        onStartProfileEdit: ge.a_2, onCancelProfileEdit: ge.a_2, onUpdateProfile: ge.c_2, onSaveProfile: ge.a_2,
        onStartFamilyEdit: ge.a_2, onCancelFamilyEdit: ge.a_2, onUpdateFamily: ge.c_2, onSaveFamily: ge.a_2,
        composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(-1031412734)
        composable(composer) {
            val items = app.ui.screens.LazyColumnContent(
                title, selected, state, onDismiss, onCancelProfileEdit, onSaveProfile, onUpdateProfile, onStartProfileEdit,
                admin, onCancelFamilyEdit, onSaveFamily, onUpdateFamily, onStartFamilyEdit,
            )
            androidx.compose.foundation.lazy.LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) { items(d0.j_2(this)) }
        }
        composer.t()?.updateScope { c, _ ->
            app.ui.screens.ArchiveCallbackLambda(
                selected, state, admin, title, onDismiss, onStartProfileEdit, onCancelProfileEdit, onUpdateProfile,
                onSaveProfile, onStartFamilyEdit, onCancelFamilyEdit, onUpdateFamily, onSaveFamily, changed,
            ).invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * The heritage list under the name the heritage profiles screen (navigation4.ProfileScreenLambda kind 1) calls, with
     * the same thirteen arguments: [HeritageSelectionSheet].
     */
    @JvmStatic
    fun ProfileContent(
        selected: Int, state: app.family.HeritageProfilesUiState, admin: Boolean, title: String, onDismiss: ge.a_2,
        onStartProfileEdit: ge.a_2, onCancelProfileEdit: ge.a_2, onUpdateProfile: ge.c_2, onSaveProfile: ge.a_2,
        onStartFamilyEdit: ge.a_2, onCancelFamilyEdit: ge.a_2, onUpdateFamily: ge.c_2, onSaveFamily: ge.a_2,
        composer: b1.k0_2, changed: Int,
    ) = HeritageSelectionSheet(
        selected, state, admin, title, onDismiss, onStartProfileEdit, onCancelProfileEdit, onUpdateProfile, onSaveProfile,
        onStartFamilyEdit, onCancelFamilyEdit, onUpdateFamily, onSaveFamily, composer, changed,
    )

    /** The heritage profiles screen's top bar (ProfileScreenLambda kind 1): the route's title and back arrow ([onBack]). */
    @JvmStatic
    fun ProfileTopBar(onBack: ge.a_2, composer: b1.k0_2, changed: Int) = composable(composer) {
        RouteTopBar(app.context.appString(com.valtetro.app.R.string.heritage_profile_title)) { onBack() }
    }

    /**
     * A heritage info card: [icon], [title] over [description] (TreeScreenComposablesKt.searchCategory's row) in a card.
     * A restart group re-run by StringActionLambda kind 0.
     */
    @JvmStatic
    fun infoCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, description: String, composer: b1.k0_2, changed: Int) {
        composer.a0(1270934805)
        composable(composer) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    TreeScreenComposablesKt.searchCategory(icon, title, description, Composer(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }
        composer.t()?.updateScope { c, _ -> app.ui.screens.StringActionLambda(icon, title, description, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * A summary row: [icon], [title] over [subtitle] (searchCategory's row); a tap runs [onClick]. A restart group re-run
     * by app.ui.content.ContentLambda case 10.
     */
    @JvmStatic
    fun summaryRow(
        title: String, subtitle: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: callbacks.ActionCallback,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-2000418187)
        composable(composer) {
            androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().clickable { onClick() }) {
                TreeScreenComposablesKt.searchCategory(icon, title, subtitle, Composer(androidx.compose.runtime.currentComposer), 0)
            }
        }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.content.ContentLambda(title, subtitle, icon, onClick, 10).invoke(c, 0) }
    }

    /** A title over its subtitle, then [slot] (FamilyScreens.HeaderWithSubtitle's body too). */
    @androidx.compose.runtime.Composable
    internal fun TwoLineHeaderBody(title: String, subtitle: String, slot: l1.g_2) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextSecondary)
            app.bridge.cast<@androidx.compose.runtime.Composable () -> Unit>(slot)()
        }
    }

    /** A two-line header with [slot] below. A restart group re-run by TextFieldLambda kind 0. */
    @JvmStatic
    fun twoLineHeader(title: String, subtitle: String, slot: l1.g_2, composer: b1.k0_2, changed: Int) {
        composer.a0(-1565146437)
        composable(composer) { TwoLineHeaderBody(title, subtitle, slot) }
        composer.t()?.updateScope { c, _ -> app.ui.screens.TextFieldLambda(title, subtitle, slot, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * A labelled text field of [text] ([hint] its label, at most [maxLines] lines, one where the default mask's bit 2 is
     * set); each edit goes to [onValueChange]. A restart group re-run by LabeledInputLambda.
     */
    @JvmStatic
    fun labeledInput(
        text: String, hint: String, maxLines: Int, onValueChange: callbacks.ValueCallback, composer: Composer, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(1838291052)
        composable(composer) {
            androidx.compose.material3.OutlinedTextField(
                text, { onValueChange(it) }, Modifier.fillMaxWidth(), label = { Text(hint) },
                maxLines = if (default and 4 != 0) 1 else maxLines,
            )
        }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.screens.LabeledInputLambda(text, hint, maxLines, onValueChange, changed, default).invoke(c, 0) }
    }

    /** Sets a tab or step selection to [value] (SetStatusAction's variants 0 to 5). */
    @JvmStatic
    fun resetState(state: androidx.compose.runtime.MutableIntState, value: Int) {
        state.intValue = value
    }

    /** A user's role as a small rounded badge (HomeCardContent kind 0, ScreenContentBuilder kind 0). */
    @JvmStatic
    fun showRoleBadge(role: String, composer: b1.k0_2, changed: Int) = composable(composer) {
        androidx.compose.material3.Surface(
            shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp), color = app.ui.theme.AppColors.Secondary.copy(alpha = 0.15f),
        ) {
            Text(
                role, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall,
                color = app.ui.theme.AppColors.Secondary,
            )
        }
    }

    /**
     * A status label (PrivacyContent kind 4's capitalised text in [color]) on a rounded tint of that colour; a restart
     * group re-run by PrivacyContent kind 5.
     */
    @JvmStatic
    fun statusLabel(text: String, color: Long, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1156279349)
        composable(composer) {
            val tint = androidx.compose.ui.graphics.Color(color.toULong())
            androidx.compose.foundation.layout.Box(
                Modifier.background(tint.copy(alpha = 0.12f), androidx.compose.foundation.shape.RoundedCornerShape(6.dp)),
            ) { app.ui.screens.PrivacyContent(text, color, 4, 0.toByte()).invoke(Composer(androidx.compose.runtime.currentComposer), 0) }
        }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.screens.PrivacyContent(text, color, changed).invoke(c, 0) }
    }

    /** A heritage tag as a small label (chosen here); its restart is ScreenContentLambda3 16. */
    @JvmStatic
    fun heritageChip(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 16, composer) { app.ui.screens.ChipLabel(text) }

    /**
     * A heritage section's entry as compiled code calls it, chosen here: a list item, [label] over [value] over [detail];
     * a tap runs [onClick]. A restart group re-run by DispatchingContentLambda 4; nothing in the tree calls it.
     */
    @JvmStatic
    fun heritageSection(
        label: String, value: String, detail: String, onClick: callbacks.ActionCallback, composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1735067823)
        app.bridge.composable(c) {
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(value) },
                modifier = androidx.compose.ui.Modifier.clickable { onClick() },
                overlineContent = { androidx.compose.material3.Text(label) },
                supportingContent = { androidx.compose.material3.Text(detail) },
            )
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(label, value, detail, onClick, changed, 4).invoke(runtime.ComposerHandle(r), 0)
        }
    }
}
