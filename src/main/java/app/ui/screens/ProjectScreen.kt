package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.ProjectTrackerUiState
import app.family.RequestViewModel
import app.graphics.Color2
import callbacks.ValueCallback
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution
import com.valtetro.app.data.model.ProjectStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/** The project tracker's parts that its compiled body (ProjectScreenLambda kind 1) calls. */
object ProjectScreen {
    /** The tracker's loading spinner colour (packed): the projects' accent. */
    @JvmField
    val loadingIndicatorColor: Long = Color2.color(0xFF1A5A3AL)

    /** The gradient header with the title, the subtitle and the close (back) button. */
    @JvmStatic
    fun header(title: String, subtitle: String, onClose: ge.a_2, composer: b1.k0_2, changed: Int) =
        ProjectComposables.HeaderWithSubtitle(title, subtitle, onClose, composer, changed)

    /**
     * The open project's ledger: its summary, the log contribution button, for an admin the mark
     * complete button while the project is active, then its contributions (an admin may remove one),
     * and the contribution form while it is open. Its restart lambda is [PersonBlock].
     */
    @JvmStatic
    fun ledger(
        state: ProjectTrackerUiState, isAdmin: Boolean, user: AppUser, onShowForm: ge.a_2, onDismissForm: ge.a_2,
        onContributorName: ge.c_2, onAmount: ge.c_2, onNote: ge.c_2, onSubmit: ge.a_2, onDelete: ge.c_2,
        onMarkCompleted: ge.a_2, composer: b1.k0_2, changed: Int,
    ) {
        composer.a0(-1703624183)
        app.bridge.composable(composer) {
            Ledger(state, isAdmin, { onShowForm() }, { onDismissForm() }, { onContributorName(it) }, { onAmount(it) },
                { onNote(it) }, { onSubmit() }, { onDelete(it) }, { onMarkCompleted() })
        }
        composer.t()?.updateScope { c, _ ->
            PersonBlock(state, isAdmin, user, onShowForm, onDismissForm, onContributorName, onAmount, onNote, onSubmit, onDelete,
                onMarkCompleted, changed, 0).invoke(b1.k0_2.of(c), 0)
        }
    }
}

@Composable
private fun Ledger(
    state: ProjectTrackerUiState,
    isAdmin: Boolean,
    onShowForm: () -> Unit,
    onDismissForm: () -> Unit,
    onContributorName: (String) -> Unit,
    onAmount: (String) -> Unit,
    onNote: (String) -> Unit,
    onSubmit: () -> Unit,
    onDelete: (ProjectContribution) -> Unit,
    onMarkCompleted: () -> Unit,
) {
    val project = state.selectedProject ?: return
    val contributions = state.contributions.filterIsInstance<ProjectContribution>()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The labels are the first commit's SheetLambdas slots (ContentRenderer 15-18).
        item { ProjectSummary(project) }
        item {
            Button(
                onClick = onShowForm,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = CardColor),
                content = app.bridge.cast(SheetLambdas.bannerLambda),
            )
        }
        if (isAdmin && project.statusValue == ProjectStatus.ACTIVE) {
            item {
                OutlinedButton(onClick = onMarkCompleted, modifier = Modifier.fillMaxWidth(), content = app.bridge.cast(SheetLambdas.dividerLambda))
            }
        }
        item(content = app.bridge.cast(SheetLambdas.footerLambda))
        if (contributions.isEmpty()) {
            item(content = app.bridge.cast(SheetLambdas.sectionLambda))
        }
        // Each row is the first commit's contribution item content (MediaListItemLambda's default kind).
        val onRemove = object : ValueCallback { override fun invoke(p1: Any?): Any? = onDelete(p1 as ProjectContribution) }
        items(contributions.size, key = { contributions[it].contributionId }, itemContent = app.bridge.cast<@Composable LazyItemScope.(Int) -> Unit>(
            composableLambdaInstance(1437250171, true, MediaListItemLambda(contributions, isAdmin, onRemove, 2))))
    }
    if (state.showContributionForm) {
        ContributionForm(state, onDismissForm, onContributorName, onAmount, onNote, onSubmit)
    }
}

/** The ledger under the name its restart lambda (PersonBlock) calls. */
object ProjectComposables {
    /** The tracker's save button fill (packed; FamilyScreenLambdas kind 1): the projects' accent, [CardColor]. */
    @JvmField
    val cardColor: Long = Color2.color(0xFF1A5A3AL)

    @JvmStatic
    fun ProjectDetailContent(
        state: ProjectTrackerUiState, isAdmin: Boolean, user: AppUser, onShowForm: ge.a_2, onDismissForm: ge.a_2,
        onContributorName: ge.c_2, onAmount: ge.c_2, onNote: ge.c_2, onSubmit: ge.a_2, onDelete: ge.c_2,
        onMarkCompleted: ge.a_2, composer: b1.k0_2, changed: Int,
    ) = ProjectScreen.ledger(state, isAdmin, user, onShowForm, onDismissForm, onContributorName, onAmount, onNote, onSubmit,
        onDelete, onMarkCompleted, composer, changed)

    /** The tracker's gradient header as compiled: a restart group re-run by [TwoTextActionHandler] kind 2. */
    @JvmStatic
    fun HeaderWithSubtitle(title: String, subtitle: String, onClose: Function0<*>, composer: b1.k0_2, changed: Int) {
        composer.a0(-1290312497)
        app.bridge.composable(composer) { app.ui.screens.HeaderWithSubtitle(title, subtitle) { onClose() } }
        composer.t()?.updateScope { c, _ -> TwoTextActionHandler(title, subtitle, onClose, changed, 2)(b1.k0_2.of(c), 0) }
    }

    /** A contribution row as its item content (MediaListItemLambda's default kind) calls it: [onDelete] gets the contribution. */
    @JvmStatic
    fun ContributionItem(contribution: ProjectContribution, canDelete: Boolean, onDelete: ValueCallback, composer: app.cel.functions.Composer, changed: Int) =
        app.bridge.composable(composer.real) { ContributionItem(contribution, canDelete) { onDelete(contribution) } }

    /**
     * The project tracker (the project_tracker route) as compiled callers call it: a restart group over the source-form
     * ProjectListScreen (a null view model is the default one), re-run by DispatchingContentLambda (id 13).
     */
    @JvmStatic
    fun ProjectListScreen(
        user: AppUser?, onBack: callbacks.ActionCallback, onCreate: callbacks.ActionCallback, viewModel: RequestViewModel?,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1516937611)
        app.bridge.composable(c) {
            if (viewModel == null) app.ui.screens.ProjectListScreen(user, { onBack() }, { onCreate() })
            else app.ui.screens.ProjectListScreen(user, { onBack() }, { onCreate() }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onCreate, viewModel, changed, 13).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /**
     * The new project form (the create_project route) as compiled callers call it: a restart group over the source-form
     * NewProjectScreen (a null view model is the default one), re-run by DispatchingContentLambda (id 14).
     */
    @JvmStatic
    fun CreateProjectRoute(
        user: AppUser?, onBack: callbacks.ActionCallback, onCreated: callbacks.ActionCallback, viewModel: app.family.AppStateViewModel?,
        composer: runtime.ComposerHandle, changed: Int,
    ) {
        val c = composer.real.startRestartGroup(-1516937610)
        app.bridge.composable(c) {
            if (viewModel == null) app.ui.screens.NewProjectScreen(user, { onBack() }, { onCreated() })
            else app.ui.screens.NewProjectScreen(user, { onBack() }, { onCreated() }, viewModel)
        }
        c.endRestartGroup()?.updateScope { r, _ ->
            app.screens.DispatchingContentLambda(user, onBack, onCreated, viewModel, changed, 14).invoke(runtime.ComposerHandle(r), 0)
        }
    }

    /** A project's card (the first commit's ProjectCard) as compiled callers call it: a restart group re-run by FamilyScreenLambdas kind 0. */
    @JvmStatic
    fun ProjectCard(project: FamilyProject, onClick: ge.a_2, composer: b1.k0_2, changed: Int) {
        composer.a0(1561702478)
        app.bridge.composable(composer) { app.ui.screens.ProjectCard(project) { onClick() } }
        composer.t()?.updateScope { c, _ -> FamilyScreenLambdas(project, changed, 0, onClick).invoke(b1.k0_2.of(c), 0) }
    }
}

/**
 * Bound references to the tracker view model's no-argument actions (R8 merged), as the compiled body
 * remembers them: [tag] 5 closeProject, 6 showContributionForm, 7 dismissContributionForm, 8 markCompleted.
 */
class ViewModelActionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val tag: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.a_2 {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as RequestViewModel
        when (tag) {
            5 -> viewModel.closeProject()
            6 -> viewModel.showContributionForm()
            7 -> viewModel.dismissContributionForm()
            8 -> viewModel.markCompleted()
        }
        return Unit
    }
}

/**
 * The tracker view model's one-argument actions as the ledger binds them: the first commit's StateUpdateRef, mode 19
 * onContributorName, 20 onAmount, 21 onNote, 22 deleteContribution (RequestViewModel.contributeToProject).
 */
typealias ViewModelInputReference = StateUpdateRef

/** The contribution form's submit: ViewModelActionDispatcher kind 8 records the typed contribution by the user. */
typealias ContributionSubmitLambda = ViewModelActionDispatcher

/**
 * The tracker's list with no project open: [kind] 3 gives one card per project of the family, a tap
 * opening its ledger.
 */
class ContributionListLambda(private val kind: Int, private val uiState: androidx.compose.runtime.State<*>, private val viewModel: RequestViewModel) : ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        val projects = (uiState.value as ProjectTrackerUiState).projects.filterIsInstance<FamilyProject>()
        // One card per project: the first commit's MemberListItemContent project cards (its else kind), a tap opening the
        // project through ClickActionRunner 16.
        val cards = MemberListItemContent(projects, viewModel, 2)
        (p1 as LazyListScope).items(projects.size, key = { projects[it].projectId }) { index ->
            cards.invoke(this, index, b1.k0_2.of(currentComposer), 0)
        }
        return Unit
    }
}
