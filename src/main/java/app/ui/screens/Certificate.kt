package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.CertificateResult
import app.family.CertificateViewModel
import app.family.MemberNameViewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.bridge.cast
import app.ui.theme.AppColors
import app.context.application
import app.context.appString as stringOf
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * Loads the family whenever the family id changes, reports errors in a snackbar, and asks for
 * reauthentication before a certificate is shared.
 */
@Composable
fun CertificateScreen(
    user: AppUser?,
    onBack: () -> Unit,
    viewModel: CertificateViewModel = viewModel()
) {
    val uiState = viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val showReauth = remember { mutableStateOf(false) }
    // The pair is picked in the certificate's own state (the first commit's StateUpdateRef 23-26: each side's query,
    // its results among the family's members and its pick) and related in the relationship search's state
    // (MemberNameViewModel, RelationTask 12); the first commit's effect body CertificateFlow (label 0) copies the pair and
    // its result into the certificate, which the OK button then shares.
    val pathViewModel: MemberNameViewModel = viewModel()
    val pathState = pathViewModel.uiState.collectAsState()
    val queryFirst = remember(viewModel) { StateUpdateRef(1, viewModel, CertificateViewModel::class.java, "onQueryA", "onQueryA(Ljava/lang/String;)V", 0, 23) }
    val pickFirst = remember(viewModel) { StateUpdateRef(1, viewModel, CertificateViewModel::class.java, "onSelectA", "onSelectA(Lcom/valtetro/app/core/model/Member;)V", 0, 24) }
    val querySecond = remember(viewModel) { StateUpdateRef(1, viewModel, CertificateViewModel::class.java, "onQueryB", "onQueryB(Ljava/lang/String;)V", 0, 25) }
    val pickSecond = remember(viewModel) { StateUpdateRef(1, viewModel, CertificateViewModel::class.java, "onSelectB", "onSelectB(Lcom/valtetro/app/core/model/Member;)V", 0, 26) }
    val relate = remember(pathViewModel) { RelationTask(12, pathViewModel) }
    val findRelationship = { pathViewModel.selectPair(viewModel.uiState.value.selectedA, viewModel.uiState.value.selectedB); relate() }
    LaunchedEffect(user?.familyId) { user?.familyId?.let { pathViewModel.loadMembers(it) } }
    LaunchedEffect(pathState.value, block = CertificateFlow(viewModel, pathState, 0))
    // Keyed on the family id rather than on user, so other changes to user do not trigger a
    // reload.
    LaunchedEffect(user?.familyId) {
        viewModel.loadFamily(user)
    }
    // showSnackbar suspends until the snackbar goes away, so the certificate is cleared only
    // afterwards. If a new error arrives first, this effect restarts and the earlier clear never
    // runs.
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { errorMessage ->
            snackbarHostState.showSnackbar(errorMessage)
            viewModel.clearCertificate()
        }
    }
    // Sharing happens only through this dialog's confirm callback, never straight from the OK
    // button.
    if (showReauth.value) {
        val reason = application.getString(R.string.certificate_reauth_reason)
        ReauthDialog(
            reason,
            {
                // Hide the dialog before sharing so it does not stay on screen while the share
                // starts. The first commit's confirm (ResetFlagAndRunAction) hides it and generates.
                ResetFlagAndRunAction(viewModel, context, showReauth, 0).invoke()
                viewModel.shareCertificate(context)
            },
            { showReauth.value = false }
        )
    }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                showHeader(onBack = onBack)
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    val path = pathState.value
                    val picks = uiState.value
                    // Each picker is the first commit's MemberCardContent2 (variant 1: the chosen member's row with its
                    // clear button, the search field, labelled and iconed by ScreenLambdaGroupTwo's "Search by name" and
                    // search icon, and the matches). Typing again drops that side's choice.
                    MemberCardContent2(
                        stringOf(R.string.relationship_path_first), picks.selectedA, picks.queryA, cast(queryFirst),
                        picks.resultsA, cast(pickFirst), 1
                    ).invoke(this, b1.k0_2.of(currentComposer), 0)
                    MemberCardContent2(
                        stringOf(R.string.relationship_path_second), picks.selectedB, picks.queryB, cast(querySecond),
                        picks.resultsB, cast(pickSecond), 1
                    ).invoke(this, b1.k0_2.of(currentComposer), 0)
                    // The button's icon and label are the first commit's ScreenLambdaGroupTwo slot (SectionItemRenderer 20).
                    Button(onClick = findRelationship, modifier = Modifier.fillMaxWidth(), content = cast(ScreenLambdaGroupTwo.firstLambda))
                    path.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
                    // The certificate's relationship, once CertificateFlow has copied it in: its label over the
                    // explanation in the compiled showWarning card (FamilyScreenLambdas 2 re-runs it).
                    uiState.value.result?.let { result ->
                        Text(text = result.label, style = MaterialTheme.typography.titleMedium)
                        showWarning(result, result.description, b1.k0_2.of(currentComposer), 0)
                    }
                    // Once generated, the certificate's card (the first commit's ScreenLambda kind 15): its Open and Share
                    // buttons hand the PDF on (OpenOrShareFileAction 1 and 2).
                    uiState.value.certificateFile?.let { file ->
                        app.ui.dispatch.ScreenLambda(15, OpenOrShareFileAction(1, context, file.path), OpenOrShareFileAction(2, context, file.path))
                            .invoke(this, b1.k0_2.of(currentComposer), 0)
                    }
                }
                // Cancel leaves the screen. Confirm only opens the reauthentication dialog. Compiled form: a
                // restart group re-run by FamilyScreenLambdas kind 3.
                showActions(
                    onBack.asAction(),
                    { showReauth.value = true }.asAction(),
                    b1.k0_2.of(currentComposer), 0
                )
            }
        }
    )
}

@Composable
fun showHeader(
    onBack: () -> Unit
) {
    // Header band uses a left-to-right gradient from brandBlue to brandGray. The back button is
    // pinned to the start and the titles are centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(brandBlue, brandGray)))
            .padding(horizontal = 4.dp, vertical = 16.dp)
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringOf(R.string.certificate_title),
                color = AppColors.headerTitle,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringOf(R.string.certificate_subtitle),
                color = AppColors.headerSubtitle,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Renders only first and second, as two plain text lines inside a bordered card.
 */
@Composable
fun showDetails(
    first: String,
    second: String,
    member: Member,
    members: List<Member>,
    onFirst: (String) -> Unit,
    onSecond: (Member) -> Unit
) {
    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        border = BorderStroke(0.5.dp, AppColors.cardBorder)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = first)
            Text(text = second)
        }
    }
}

@Composable
fun showWarning(
    result: CertificateResult,
    text: String
) {
    // The border reuses brandGray at half opacity, so it follows any change to that colour.
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFFBF0)),
        border = BorderStroke(1.dp, brandGray.copy(alpha = 0.5f))
    ) {
        Box(modifier = Modifier.padding(18.dp)) {
            Text(text = text)
        }
    }
}

@Composable
fun showActions(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5FFF0)),
        border = BorderStroke(1.dp, Color(0xFF2D6A30).copy(alpha = 0.35f))
    ) {
        Row(modifier = Modifier.padding(10.dp)) {
            TextButton(onClick = onCancel) {
                Text(text = stringResource(android.R.string.cancel))
            }
            Button(onClick = onConfirm) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * brandBlue and brandGray are shared by the header gradient and the warning card border.
 */
val brandBlue = Color(0xFF8B6914)
val brandGray = Color(0xFFC47A1A)

/** showDetails as compiled callers call it: a restart group re-run by [ScreenContentLambda4] (variant 0). */
fun showDetails(
    first: String, second: String, member: Member, members: List<*>, onFirst: ge.c_2, onSecond: ge.c_2,
    composer: b1.k0_2, changed: Int,
) {
    composer.a0(-1497516254)
    @Suppress("UNCHECKED_CAST")
    app.bridge.composable(composer) { showDetails(first, second, member, members as List<Member>, { onFirst(it) }, { onSecond(it) }) }
    composer.t()?.updateScope { c, _ ->
        ScreenContentLambda4(first, second, member, members, onFirst, onSecond, changed, 0).invoke(b1.k0_2.of(c), 0)
    }
}

/** showWarning as compiled callers call it: a restart group re-run by [FamilyScreenLambdas] (kind 2). */
fun showWarning(result: CertificateResult, text: String, composer: b1.k0_2, changed: Int) {
    composer.a0(1716062315)
    app.bridge.composable(composer) { showWarning(result, text) }
    composer.t()?.updateScope { c, _ -> FamilyScreenLambdas(result, changed, 2, text).invoke(b1.k0_2.of(c), 0) }
}

/** showActions as compiled callers call it: a restart group re-run by [FamilyScreenLambdas] (kind 3). */
fun showActions(onCancel: ge.a_2, onConfirm: ge.a_2, composer: b1.k0_2, changed: Int) {
    composer.a0(-1136386806)
    app.bridge.composable(composer) { showActions({ onCancel() }, { onConfirm() }) }
    composer.t()?.updateScope { c, _ -> FamilyScreenLambdas(onCancel, onConfirm, changed).invoke(b1.k0_2.of(c), 0) }
}

/** A no-argument callback as the compiled overloads take it (ge.a_2). */
private fun (() -> Unit).asAction(): ge.a_2 = object : ge.a_2 {
    override fun invoke(): Any? = this@asAction()
}

/**
 * CertificateScreen as compiled callers call it: a restart group over the source-form screen (a null view model is the
 * default one), re-run by ScreenContentLambda (id 18).
 */
fun CertificateScreen(user: AppUser?, onBack: callbacks.ActionCallback, viewModel: CertificateViewModel?, composer: runtime.ComposerHandle, changed: Int) {
    val c = composer.real.startRestartGroup(-604871307)
    app.bridge.composable(c) { if (viewModel == null) CertificateScreen(user, { onBack() }) else CertificateScreen(user, { onBack() }, viewModel) }
    c.endRestartGroup()?.updateScope { r, _ ->
        app.screens.ScreenContentLambda(changed, 18, user, onBack, viewModel).invoke(runtime.ComposerHandle(r), 0)
    }
}
