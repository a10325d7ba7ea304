/*
 * Builds the Compose screens for family projects: a project list, a form that creates a project, a
 * ledger of contributions for the open project, and shared header, card and progress pieces.
 * ProjectListScreen collects RequestViewModel's uiState, loads projects for the user's familyId,
 * shows messages in a snackbar and passes its body to ProjectScreenLambda. NewProjectScreen shows
 * AppStateViewModel's state in its fields and sends every edit back to that view model.
 * ProjectDetailContent lists the selected project's contributions and opens ContributionForm when
 * showContributionForm is set. ProjectCard and ProjectDetailContent both draw totals through
 * ProjectSummary.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectContribution
import com.valtetro.app.data.model.ProjectCurrency
import app.family.AppStateViewModel
import app.family.ProjectTrackerUiState
import app.family.RequestViewModel
import app.ui2.AppColorScheme
import app.context.appString
import app.context.application
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val DefaultSelection = 0

/**
 * Shared accent colour for the add button, contribution icon and amount, create button, header
 * gradient start and progress fill, so changing it restyles all of them together.
 */
val CardColor         = Color(0xFF1A5A3A)

/**
 * List screen for the user's family projects; the default viewModel() call scopes the
 * RequestViewModel to the nearest ViewModelStoreOwner.
 */
@Composable
fun ProjectListScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onCreateProject: () -> Unit,
    viewModel: RequestViewModel = viewModel(),
) {
    // The State holder is kept as well as the delegated value because the holder itself is handed
    // to ProjectScreenLambda below.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    // A null user counts as a non-admin, which hides the create button.
    val isAdmin = user?.isAdmin() ?: false

    // Keyed on familyId, so projects reload only when the family changes; a null user or a null
    // familyId loads nothing.
    LaunchedEffect(user?.familyId){ user?.familyId?.let { viewModel.loadProjects(it) } }
    // Keyed on both message values, and the error wins when both are set. showSnackbar suspends
    // until the snackbar goes away, and only then are the messages cleared. Clearing changes the
    // keys, so a later message with the same text starts this effect again instead of being
    // skipped.
    LaunchedEffect(uiState.errorMessage, uiState.successMessage) {
        val message = uiState.errorMessage ?: uiState.successMessage
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (isAdmin && uiState.selectedProject == null) {
                // Only admins see this button, and only while no project is open, so it appears on
                // the list view and not over a ledger.
                FloatingActionButton(onClick = onCreateProject, containerColor = CardColor) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            }
        },
    ) { padding ->
        // The compiled tracker body: the header, then the open project's ledger or the project list.
        val onClose = object : ge.a_2 { override fun invoke(): Any? = onBack() }
        // A null user is replaced by a default AppUser() so the body always gets a user object,
        // and onBack is wrapped in the callback object that the body's constructor takes.
        ProjectScreenLambda(onClose, viewModel, isAdmin, user ?: AppUser(), uiStateHolder)
            .b(padding, b1.k0_2.of(currentComposer), 0)
    }
}

// ── Contributions list ────────────────────────────────────────────────────────

@Composable
fun ContributionItem(
    contribution: ProjectContribution,
    canDelete: Boolean,
    onDelete: (String) -> Unit,
) {
    // Formats createdAt, read as epoch milliseconds through Date(Long), as day, abbreviated month
    // and four-digit year in the device locale. remember keys on the timestamp, so the formatter
    // runs only when that value changes and not on every recomposition.
    val formatted = remember(contribution.createdAt) {
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            .format(Date(contribution.createdAt))
    }
    Card(
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
        border = BorderStroke(0.5.dp, AppColorScheme.divider),
    ) {
        Row(
            modifier              = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Icon(
                imageVector        = Icons.Default.AccountBalance,
                contentDescription = null,
                tint               = CardColor,
                modifier           = Modifier.size(18.dp)
            )
            // Weight 1f gives the name column the width left over after the icon, amount and
            // delete button, so a long name is cut with an ellipsis and never pushes them off the
            // row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text  = contribution.contributorName,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium,
                    color = AppColorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text  = formatted,
                    style = MaterialTheme.typography.labelSmall,
                    color = AppColorScheme.outline
                )
            }
            // The amount is rounded to a whole number by "%.0f", which rounds half up in the
            // default locale: an amount of 1249.6 shows as "+", the currency symbol, then 1250.
            Text(
                text       = "+${contribution.currencyValue.symbol}${"%.0f".format(contribution.amount)}",
                style      = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color      = CardColor
            )
            // The delete button is drawn only when canDelete is true, and it hands back the
            // contributionId rather than the contribution object.
            if (canDelete) {
                IconButton(onClick = { onDelete(contribution.contributionId) }) {
                    Icon(
                        imageVector        = Icons.Default.Delete,
                        contentDescription = "Remove contribution",
                        tint               = MaterialTheme.colorScheme.error,
                        modifier           = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

// ── Contribution dialog ───────────────────────────────────────────────────────

@Composable
fun ContributionForm(
    uiState: ProjectTrackerUiState,
    onDismiss: () -> Unit,
    onContributorName: (String) -> Unit,
    onAmount: (String) -> Unit,
    onNote: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // The dialog calls onDismiss for outside taps and the back key, the same callback as Cancel,
    // so every way of closing it runs one path.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // The first commit's save button (FamilyScreenLambdas kind 1: ContentRenderer kind 16's label).
            val submit = object : ge.a_2 { override fun invoke(): Any? = onSubmit() }
            FamilyScreenLambdas(submit, uiState).invoke(b1.k0_2.of(currentComposer), 0)
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Add contribution") },
        text = {
            // The first commit's three fields (ContentLambda kind 7: contributor, amount, note, labelled by
            // SheetLambdas' contributorLabel/amountLabel/noteLabel, ActionDialogLambda 13-15).
            val field = { on: (String) -> Unit -> object : callbacks.ValueCallback { override fun invoke(p1: Any?): Any? = on(p1 as String) } }
            app.ui.content.ContentLambda(uiState, field(onContributorName), field(onAmount), field(onNote), 7)
                .invoke(app.cel.functions.Composer.of(currentComposer), 0)
        },
    )
}

// ── New Project screen ────────────────────────────────────────────────────────

@Composable
fun NewProjectScreen(
    user: AppUser?,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: AppStateViewModel = viewModel(),
) {
    // Each field shows the view model's current value and sends edits back through its handler, so
    // the text shown is whatever the view model stores after each edit.
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorScheme.background),
    ) {
        // Title and subtitle are read through appString, while the field labels below use
        // stringResource.
        HeaderWithSubtitle(
            title    = appString(R.string.project_new),
            subtitle = appString(R.string.project_new_subtitle),
            onBack   = onBack
        )

        // verticalScroll comes before padding, so the 18 dp padding scrolls with the form and the
        // fields and create button stay reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                value         = state.titleInput,
                onValueChange = viewModel::onTitle,
                modifier      = Modifier.fillMaxWidth(),
                label         = { Text(stringResource(R.string.project_title_hint)) },
            )
            OutlinedTextField(
                value         = state.descriptionInput,
                onValueChange = viewModel::onDescription,
                modifier      = Modifier.fillMaxWidth(),
                label         = { Text("Description (optional)") },
                minLines      = 3,
            )
            // The target amount is kept as a String; the Decimal keyboard type is only a hint to
            // the keyboard and does not filter what ends up in amountInput.
            OutlinedTextField(
                value         = state.amountInput,
                onValueChange = viewModel::onAmount,
                modifier      = Modifier.fillMaxWidth(),
                label         = { Text(stringResource(R.string.project_target_hint)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
            )
            Text(
                text  = appString(R.string.project_currency),
                style = MaterialTheme.typography.labelMedium,
                color = AppColorScheme.outline
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per ProjectCurrency entry, in declaration order. A chip is selected
                // when it equals currencyInput, so exactly one chip is highlighted when
                // currencyInput holds one of the entries.
                items(ProjectCurrency.entries) { currency ->
                    FilterChip(
                        selected = state.currencyInput == currency,
                        onClick  = { viewModel.onCurrency(currency) },
                        label    = { Text(currency.symbol) },
                    )
                }
            }
            // The error line takes space only while state.error is non-null.
            state.error?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }
            // Disabled while a create is running, which stops a double submit. The null check in
            // onClick matches the enabled rule, and onSuccess is passed to onCreate rather than
            // called here.
            Button(
                onClick  = { if (user != null) viewModel.onCreate(user, onSuccess) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled  = !state.isLoading && user != null,
                colors   = ButtonDefaults.buttonColors(containerColor = CardColor),
            ) {
                // While loading, a spinner replaces the label, so the button keeps its 52 dp
                // height.
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.project_create))
                }
            }
        }
    }
}

// ── Shared Project detail content ─────────────────────────────────────────────

@Composable
fun ProjectDetailContent(
    uiState: ProjectTrackerUiState,
    isAdmin: Boolean,
    currentUser: AppUser?,
    onBack: () -> Unit,
    onDismissContribForm: () -> Unit,
    onContributorName: (String) -> Unit,
    onContributionAmt: (String) -> Unit,
    onContributionNote: (String) -> Unit,
    onSubmitContribution: () -> Unit,
    onDeleteContribution: (String) -> Unit,
    onShowContribForm: () -> Unit,
) {
    // With no selected project nothing is drawn, neither the ledger nor the contribution dialog.
    val project = uiState.selectedProject ?: return

    // Rows go in this order: back row with the title, summary, add button, then one row per
    // contribution in the order of uiState.contributions.
    LazyColumn(
        contentPadding      = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = stringResource(R.string.action_back))
                }
                Text(text = project.title, style = MaterialTheme.typography.titleLarge)
            }
        }
        item { ProjectSummary(project) }
        item {
            Button(onClick = onShowContribForm, modifier = Modifier.fillMaxWidth()) {
                Text("Add contribution")
            }
        }
        // canDelete follows isAdmin, so non-admins see contributions without delete buttons.
        items(uiState.contributions) { contribution ->
            ContributionItem(contribution as ProjectContribution, canDelete = isAdmin, onDelete = onDeleteContribution)
        }
    }
    // The dialog needs both the flag and a non-null currentUser; with a null user the add button
    // can set the flag but no dialog is shown.
    if (uiState.showContributionForm && currentUser != null) {
        ContributionForm(
            uiState             = uiState,
            onDismiss           = onDismissContribForm,
            onContributorName   = onContributorName,
            onAmount            = onContributionAmt,
            onNote              = onContributionNote,
            onSubmit            = onSubmitContribution
        )
    }
}

/**
 * Gradient header whose back button and title block are stacked in one Box, so the title stays
 * centred across the full width whatever the button's size.
 */
@Composable
fun HeaderWithSubtitle(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
) {
    // Horizontal gradient that starts at CardColor and ends at a second fixed colour.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(CardColor, Color(0xFF2E8A5A))))
            .padding(horizontal = 4.dp, vertical = 16.dp),
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(
                imageVector        = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.action_back),
                tint               = AppColorScheme.onSurface,
            )
        }
        Column(
            modifier            = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is held to one line and cut with an ellipsis, while the subtitle has no
            // line limit.
            Text(
                text       = title,
                style      = MaterialTheme.typography.titleLarge,
                color      = AppColorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines   = 1,
                overflow   = TextOverflow.Ellipsis
            )
            Text(
                text  = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = AppColorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * The whole card is clickable, and it shows the project title above the same summary used in the
 * ledger.
 */
@Composable
fun ProjectCard(project: FamilyProject, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape    = RoundedCornerShape(14.dp),
        colors   = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
        border   = BorderStroke(0.5.dp, AppColorScheme.divider),
    ) {
        Column(
            modifier            = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(project.title, style = MaterialTheme.typography.titleMedium, color = AppColorScheme.onSurface)
            ProjectSummary(project)
        }
    }
}

/**
 * Shows total contributed against the target, both rounded by "%.0f", over a progress bar.
 */
@Composable
fun ProjectSummary(project: FamilyProject) {
    val cur = project.currencyValue
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                "${cur.symbol} ${"%.0f".format(project.totalContributed)}",
                color      = CardColor,
                fontWeight = FontWeight.SemiBold,
            )
            // The target line comes from the project_target_progress format resource, filled with
            // the currency symbol and the rounded target, and read through application rather than
            // stringResource.
            Text(
                application.getString(
                    R.string.project_target_progress,
                    cur.symbol,
                    "%.0f".format(project.targetAmount)
                ),
                color = AppColorScheme.outline,
            )
        }
        // Track with the filled share of the target on top
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColorScheme.divider)
        ) {
            // The fill width is progressFraction times the track width: a fraction of 0.25 on a
            // 320 dp track fills 80 dp. The outer Box is clipped before its background is drawn,
            // so both the track and the fill have rounded ends.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(project.progressFraction)
                    .background(CardColor)
            )
        }
    }
}
