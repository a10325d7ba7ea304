/*
 * Renders, by caseIndex, one of two composable bodies for FamilyContent: case 1 a home list item
 * column with a header, an alert for the first blood request if any, family stats and quick
 * actions; case 2 the relationship certificate screen with two person pickers, a calculate button,
 * an optional result card with a save button and optional export actions. Each case casts the five
 * captured fields to its own types, in an order that differs from the field order. Each column is
 * opened with composer.c0 and later closed by one composer.p(true), so nested columns close
 * innermost first.
 */
package yc

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.BloodRequest
import app.safety.AppColors
import app.family.BloodFinderUiState
import app.family.CertificateResult
import app.family.CertificateViewModel
import app.family.FamilyMapUiState
import app.family.FamilyUiState
import app.family.HeritageProfilesUiState
import app.family.RelationshipCertificateUiState
import app.heritage.CardComponentsKt
import app.heritage.HeritageScreens
import app.heritage.HomeCards
import v9.Strings

// FamilyContent's kinds 1 and 2 (0, 3, 4 and 5 are back in FamilyContent.kt), split off when kind 3 joined the
// family_map route: 1 for HomeSummary, FamilyUiState, CardComponentsKt and HomeCards (home), 2 for RelationshipCertificateScreen
// and CertificateSingletons (tools).

/* FamilyContent's constructor for kind 1:
    /**
     * Case 1. onBloodClick takes the second field and summary the third, which is the reverse of
     * their parameter order.
     */
    constructor(
        title: String,
        summary: HomeSummary,
        bloodState: State<BloodFinderUiState>,
        onBloodClick: () -> Unit,
        familyState: MutableState<FamilyUiState>
    ) : this(
        /* caseIndex = */ 1,
        /* capturedFirst = */ title,
        /* capturedSecond = */ onBloodClick,
        /* capturedThird = */ summary,
        /* capturedFourth = */ familyState,
        /* capturedFifth = */ bloodState
    )

*/

@Suppress("UNCHECKED_CAST")
internal fun FamilyContent.invokeWaiting(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both values are shared by the two cases: the first is the base for case 1's column and
        // case 2's full-width buttons; the second is compared by identity with each value read
        // back from composer.N, and when they match a new callback is built and handed to
        // composer.j0.
        val modifier = r1.o_2.b
        val empty = b1.m_2.a
        // Only 1 and 2 are handled; any other caseIndex renders nothing and falls through to
        // return Unit.
        when (caseIndex) {
            1 -> {
                val title = capturedFirst as String
                val summary = capturedThird as HomeSummary
                // Case 1 takes bloodState from the fifth field and familyState from the fourth, so
                // any change to the constructor's mapping must be mirrored here.
                val bloodState = capturedFifth as State<BloodFinderUiState>
                val onBloodClick = capturedSecond as () -> Unit
                val familyState = capturedFourth as MutableState<FamilyUiState>
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as b1.k0_2
                // The unchecked cast throws ClassCastException if p3 is not an Int.
                val changed = p3 as Int
                // Second argument worked: changed 16 gives 16 and 0x11 = 16, so false; changed 17
                // gives 17, and changed 0 gives 0, both true. When composer.Q returns false,
                // composer.T runs and nothing below is emitted.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = b0.d_2.t(modifier, 16f, 0.0f, 2)
                    val columnPolicy = b0.v_2.a(b0.i.g(14f), r1.b_2.q, composer, 6)
                    val keyHash = composer.T
                    // Folds the 64-bit value into an Int by XORing its high half into its low
                    // half: 0x0000000100000002 gives 2 xor 1 = 3 after toInt keeps the low 32
                    // bits.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = r2.e_2.b
                    // emit the column node
                    composer.c0()
                    // The node factory is passed only on the composer.S branch; the other branch
                    // calls composer.m0 without it.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // The five calls run in a fixed order: measure policy, local map, compound
                    // key, the A call with r2.e_2.g, then the materialized modifier; case 2
                    // repeats the same order for both its columns.
                    b1.s_2.E(composer, r2.e_2.e, columnPolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compoundKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    CardComponentsKt.playHeader(title, composer, 0)
                    // Only the first request drives the alert; an empty list yields null and the
                    // alert is skipped.
                    val request: BloodRequest? = bloodState.value.requests.firstOrNull()
                    if (request == null) {
                        // The two branches use keys one apart, -1496607527 and -1496607526, and
                        // each ends with composer.p(false), so either path opens and closes
                        // exactly one group.
                        composer.Z(-1496607527)
                        composer.p(false)
                    } else {
                        composer.Z(-1496607526)
                        HomeCards.bloodAlert(
                            Strings.get(R.string.home_blood_needed, request.bloodGroupNeeded),
                            Strings.get(R.string.home_blood_subtitle, request.patientName),
                            onBloodClick,
                            composer,
                            0
                        )
                        composer.p(false)
                    }
                    // Member count comes from familyState as read at this composition, while
                    // generation and branch counts come from the captured summary.
                    HomeCards.familyStats(
                        familyState.value.members.size,
                        summary.generationCount,
                        summary.branchCount,
                        composer,
                        0
                    )
                    HomeCards.quickActions(summary, composer, 0)
                    // Pairs with the composer.c0 that opened the column at the start of this
                    // branch.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            // Case 2 maps viewModel to the first field, onBack to the second, state to the third,
            // context to the fourth and actionState to the fifth.
            2 -> {
                val onBack = capturedSecond as () -> Unit
                val viewModel = capturedFirst as CertificateViewModel
                val state = capturedThird as MutableState<RelationshipCertificateUiState>
                val actionState = capturedFifth as MutableState<*>
                val context = capturedFourth as Context
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as b1.k0_2
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, one of them is set from composer.f(padding):
                // with changed 0, a true result makes it 4 and a false one 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Worked: changed 18 gives 18 and 0x13 = 18, so false; changed 4 gives 0, so true.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val fillMax = b0.o1_2.c
                    // y1.y_2.b is RectangleShape; it and AppColors.background are passed with
                    // fillMax to v.n_2.f, and the padding is then applied through b0.d_2.q.
                    val screenModifier = b0.d_2.q(v.n_2.f(fillMax, AppColors.background, y1.y_2.b), padding)
                    val start = r1.b_2.q
                    val outerPolicy = b0.v_2.a(b0.i.c, start, composer, 0)
                    val keyHash = composer.T
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, screenModifier)
                    val nodeFactory = r2.e_2.b
                    // emit the outer column node
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = r2.e_2.d
                    b1.s_2.E(composer, setLocalMap, localMap)
                    val setCompositeKey = r2.e_2.f
                    b1.s_2.E(composer, setCompositeKey, compoundKey)
                    val applyKey = r2.e_2.g
                    b1.s_2.A(composer, applyKey)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    RelationshipCertificateScreen.showHeader(onBack, composer, 0)
                    val contentModifier = b0.d_2.r(v.n_2.p(fillMax, v.n_2.o(composer), true), 16f)
                    val contentPolicy = b0.v_2.a(b0.i.g(14f), start, composer, 6)
                    val innerKeyHash = composer.T
                    val innerKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
                    val innerLocalMap = composer.l()
                    val innerMaterialized = r1.a_2.c(composer, contentModifier)
                    // emit the scrolling content column node
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, contentPolicy)
                    b1.s_2.E(composer, setLocalMap, innerLocalMap)
                    b1.s_2.E(composer, setCompositeKey, innerKey)
                    b1.s_2.A(composer, applyKey)
                    b1.s_2.E(composer, setModifier, innerMaterialized)
                    // Both pickers read query, selection and suggestions from state.value each
                    // time this runs, so a new state value reaches them on the next pass.
                    val firstTitle = Strings.get(R.string.certificate_first_person)
                    val queryA = state.value.queryA
                    val selectedA = state.value.selectedA
                    val suggestionsA = state.value.suggestionsA
                    // Each viewModel callback is rebuilt when composer.h(viewModel) returns true
                    // or the read slot is still the empty marker; otherwise the stored method
                    // reference is reused.
                    val queryAChanged = composer.h(viewModel)
                    var onQueryA = composer.N()
                    if (queryAChanged || onQueryA === empty) {
                        onQueryA = viewModel::onQueryA
                        composer.j0(onQueryA)
                    }
                    val onQueryAChange = onQueryA as (String) -> Unit
                    val selectAChanged = composer.h(viewModel)
                    var onSelectA = composer.N()
                    if (selectAChanged || onSelectA === empty) {
                        onSelectA = viewModel::selectA
                        composer.j0(onSelectA)
                    }
                    val onSelectAChange = onSelectA as (Member) -> Unit
                    // The same flags go to both pickers: Member's $stable value moved six bits
                    // left, so a value of 1 gives 64.
                    val memberFlags = Member.`$stable` shl 6
                    RelationshipCertificateScreen.personPicker(
                        firstTitle,
                        queryA,
                        selectedA,
                        suggestionsA,
                        onQueryAChange,
                        onSelectAChange,
                        composer,
                        memberFlags
                    )
                    val secondTitle = Strings.get(R.string.certificate_second_person)
                    val queryB = state.value.queryB
                    val selectedB = state.value.selectedB
                    val suggestionsB = state.value.suggestionsB
                    val queryBChanged = composer.h(viewModel)
                    var onQueryB = composer.N()
                    if (queryBChanged || onQueryB === empty) {
                        onQueryB = viewModel::onQueryB
                        composer.j0(onQueryB)
                    }
                    val onQueryBChange = onQueryB as (String) -> Unit
                    val selectBChanged = composer.h(viewModel)
                    var onSelectB = composer.N()
                    if (selectBChanged || onSelectB === empty) {
                        onSelectB = viewModel::selectB
                        composer.j0(onSelectB)
                    }
                    // Same pattern as the first picker, with the B callbacks and the shared
                    // memberFlags.
                    RelationshipCertificateScreen.personPicker(
                        secondTitle,
                        queryB,
                        selectedB,
                        suggestionsB,
                        onQueryBChange,
                        onSelectB as (Member) -> Unit,
                        composer,
                        memberFlags
                    )
                    val calculateChanged = composer.h(viewModel)
                    var calculate = composer.N()
                    if (calculateChanged || calculate === empty) {
                        calculate = viewModel::calculate
                        composer.j0(calculate)
                    }
                    val onCalculate = calculate as () -> Unit
                    // True only when both persons are selected; a null on either side passes false
                    // as y0.d7.b's third argument.
                    val canCalculate = state.value.selectedA != null && state.value.selectedB != null
                    val fullWidth = b0.o1_2.d(modifier, 1.0f)
                    // The 52f height is reused for the save button below.
                    val buttonHeight = 52f
                    val calculateModifier = b0.o1_2.e(fullWidth, buttonHeight)
                    val calculateColors = y0.a0_2.a(RelationshipCertificateScreen.calculateColor, 0L, 0L, 0L, composer, 14)
                    y0.d7.b(
                        onCalculate, calculateModifier, canCalculate, null, calculateColors, null, null, null,
                        CertificateSingletons.calculateLabel, composer, 805306416, 488
                    )
                    // A null result skips both the result card and the save button, inside one
                    // closed group.
                    val result: CertificateResult? = state.value.result
                    if (result == null) {
                        composer.Z(-1460486964)
                        composer.p(false)
                    } else {
                        composer.Z(-1460486963)
                        val family: Family? = state.value.family
                        // The elvis covers both a null family and a null familyName, falling back
                        // to the certificate_family_fallback string.
                        val familyName = family?.familyName
                            ?: Strings.get(R.string.certificate_family_fallback)
                        RelationshipCertificateScreen.resultCard(result, familyName, composer, 8)
                        // False once state.value.saved is true.
                        val canSave = !state.value.saved
                        val saveModifier = b0.o1_2.e(b0.o1_2.d(modifier, 1.0f), buttonHeight)
                        val saveColors = y0.a0_2.a(RelationshipCertificateScreen.saveColor, 0L, 0L, 0L, composer, 14)
                        // No key is compared here, so StateActions(actionState, 2) is built once
                        // for this slot and then reused on every later pass.
                        var onSave = composer.N()
                        if (onSave === empty) {
                            onSave = StateActions(actionState, 2)
                            composer.j0(onSave)
                        }
                        y0.d7.b(
                            onSave as () -> Unit, saveModifier, canSave, null, saveColors, null, null, null,
                            l1.l_2.d(250016558, StateContent(state, 21), composer), composer, 805306422, 488
                        )
                        composer.p(false)
                    }
                    // A null exportPath skips the export actions inside one closed group.
                    val exportPath = state.value.exportPath
                    if (exportPath == null) {
                        composer.Z(-1459479774)
                        composer.p(false)
                    } else {
                        composer.Z(-1459479773)
                        // Boolean or evaluates both sides, so composer.h(context) and
                        // composer.f(exportPath) both run on every pass; a change in either
                        // rebuilds the callback.
                        val shareChanged = composer.h(context) or composer.f(exportPath)
                        var onShare = composer.N()
                        if (shareChanged || onShare === empty) {
                            // Share and open use ContextActions kinds 1 and 2 over the same
                            // context and path, each remembered in its own slot.
                            onShare = ContextActions(1, context, exportPath)
                            composer.j0(onShare)
                        }
                        val shareAction = onShare as () -> Unit
                        val openChanged = composer.h(context) or composer.f(exportPath)
                        var onOpen = composer.N()
                        if (openChanged || onOpen === empty) {
                            onOpen = ContextActions(2, context, exportPath)
                            composer.j0(onOpen)
                        }
                        RelationshipCertificateScreen.exportActions(shareAction, onOpen as () -> Unit, composer, 0)
                        composer.p(false)
                    }
                    // The two calls close the scrolling content column first and the outer column
                    // second, matching the two composer.c0 calls above.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
        }
        // Returns Unit for every caseIndex, whether or not anything was emitted.
        return Unit
}
