/*
 * A single Function3 holds several family-screen content blocks, and caseIndex picks which one
 * runs: a heritage-profile section, a family map screen, a titled section card, or a list of
 * selectable options. Each public constructor sets caseIndex and places its arguments into the
 * five captured slots. invoke casts those slots back in the same per-case order, so a
 * constructor's slot assignment and its case's casts must change together. invoke receives a scope
 * or padding, a b1.k0_2 composer and an Int of change bits. Each case either emits its content
 * through the composer or calls composer.T(), and every case that does not throw returns Unit.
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
import app.family.HeritageProfilesUiState
import app.family.RelationshipCertificateUiState
import app.heritage.HeritageScreens
import app.navigation4.LabelContent
import app.ui.family.SelectionActions
import y0.i

/**
 * Compose content lambda for the family screens. Each case is one composable
 * block; the captured values are stored in the fields below.
 */
class FamilyContent private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val capturedFourth: Any?,
    @JvmField val capturedFifth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Case 0 stores onChange in the fourth slot and onSave in the fifth, the reverse of the
     * parameter order; this matches the casts that case 0 of invoke makes.
     */
    constructor(
        heritage: HeritageProfilesUiState,
        onAdd: () -> Unit,
        onEdit: () -> Unit,
        onSave: () -> Unit,
        onChange: (String) -> Unit
    ) : this(
        /* caseIndex = */ 0,
        /* capturedFirst = */ heritage,
        /* capturedSecond = */ onAdd,
        /* capturedThird = */ onEdit,
        /* capturedFourth = */ onChange,
        /* capturedFifth = */ onSave
    )

    /**
     * Case 5 puts options in the first slot and onSelect in the fourth. An empty options list
     * still produces the emptyLabel entry.
     */
    constructor(
        onSelect: (Any?) -> Unit,
        options: List<*>,
        emptyLabel: String,
        expanded: MutableState<*>,
        optionLabel: (Any?) -> String
    ) : this(
        /* caseIndex = */ 5,
        /* capturedFirst = */ options,
        /* capturedSecond = */ emptyLabel,
        /* capturedThird = */ expanded,
        /* capturedFourth = */ onSelect,
        /* capturedFifth = */ optionLabel
    )

    /**
     * Case 3 stores user first and onBack second. A null user later selects the loading branch in
     * invoke.
     */
    constructor(
        onBack: () -> Unit,
        user: AppUser?,
        mapState: State<FamilyMapUiState>,
        onSelect: (Member) -> Unit,
        selected: MutableState<*>
    ) : this(
        /* caseIndex = */ 3,
        /* capturedFirst = */ user,
        /* capturedSecond = */ onBack,
        /* capturedThird = */ mapState,
        /* capturedFourth = */ onSelect,
        /* capturedFifth = */ selected
    )

    /**
     * Case 4 takes a nullable onAction and a nullable actionLabel, and the action entry is emitted
     * only when both are non-null.
     */
    constructor(
        content: (b0.y_2, b1.k0_2, Int) -> Unit,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        title: String
    ) : this(
        /* caseIndex = */ 4,
        /* capturedFirst = */ content,
        /* capturedSecond = */ onAction,
        /* capturedThird = */ actionLabel,
        /* capturedFourth = */ title,
        /* capturedFifth = */ icon
    )

    /**
     * Stores viewModel, onBack, state, context and actionState in slots one to five, with
     * caseIndex 2.
     */
    constructor(
        onBack: () -> Unit,
        viewModel: CertificateViewModel,
        state: MutableState<RelationshipCertificateUiState>,
        actionState: MutableState<*>,
        context: Context
    ) : this(
        /* caseIndex = */ 2,
        /* capturedFirst = */ viewModel,
        /* capturedSecond = */ onBack,
        /* capturedThird = */ state,
        /* capturedFourth = */ context,
        /* capturedFifth = */ actionState
    )

    /**
     * Branches on caseIndex. p1 is the receiver scope or padding, p2 the composer and p3 the
     * change bits. Every field is typed Any?, so a slot holding the wrong type fails here with a
     * ClassCastException rather than at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This value is read once here, and only case 4 uses it, as the base for its column, row,
        // icon and spacer modifiers.
        val modifier = r1.o_2.b
        // Sentinel compared against composer.N(). When N returns it, or a watched input changed, a
        // new lambda is built and stored with j0; otherwise the stored lambda is reused.
        val empty = b1.m_2.a
        when (caseIndex) {
            0 -> {
                val heritage = capturedFirst as HeritageProfilesUiState
                val onAdd = capturedSecond as () -> Unit
                val onEdit = capturedThird as () -> Unit
                val onChange = capturedFourth as (String) -> Unit
                val onSave = capturedFifth as () -> Unit
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // Q receives bit 0 of changed and whether bits 0 and 4 together differ from bit 4
                // alone. For changed = 16 the second argument is false; for changed = 0 or 17 it
                // is true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    HeritageScreens.showHeritageProfileSection(
                        heritage,
                        onAdd,
                        onEdit,
                        onChange,
                        onSave,
                        composer,
                        0
                    )
                } else {
                    // Runs when Q returns false, and no section is emitted on this pass.
                    composer.T()
                }
            }
            3 -> {
                val onBack = capturedSecond as () -> Unit
                val user = capturedFirst as AppUser?
                val mapState = capturedThird as State<FamilyMapUiState>
                val onSelect = capturedFourth as (Member) -> Unit
                val selected = capturedFifth as MutableState<*>
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as b1.k0_2
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the padding bits are filled in: 4 if
                // composer.f(padding) is true, else 2. Starting from changed = 0 with f true,
                // changed becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Mask 0x13 covers bits 0, 1 and 4. The body runs unless exactly bits 1 and 4 are
                // set, so changed = 18 goes to T while changed = 4 emits the screen.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val fillMax = b0.o1_2.c
                    val screenModifier = b0.d_2.q(v.n_2.f(fillMax, AppColors.background, y1.y_2.b), padding)
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    // When keyHash is a Long, this folds its upper 32 bits into the lower ones and
                    // truncates to Int. For example, 0x1_0000_0002 gives 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, screenModifier)
                    val nodeFactory = r2.e_2.b
                    // emit the column node
                    composer.c0()
                    // S chooses between k(nodeFactory) and m0(). Both paths are then followed by
                    // the same setter calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    // The measure policy, local map, compound key, the A call and the materialized
                    // modifier are applied in this fixed order. The box, card and row nodes below
                    // repeat the order with their own values.
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = r2.e_2.d
                    b1.s_2.E(composer, setLocalMap, localMap)
                    val setCompositeKey = r2.e_2.f
                    b1.s_2.E(composer, setCompositeKey, compoundKey)
                    val applyKey = r2.e_2.g
                    b1.s_2.A(composer, applyKey)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    // The summary reads countries and totalLocated from mapState.value on each
                    // pass and sits above whichever of the three bodies follows.
                    HeritageScreens.showMapSummary(
                        mapState.value.countries,
                        mapState.value.totalLocated,
                        onBack,
                        composer,
                        0
                    )
                    // Exactly one branch runs: a null user shows the b7_2 call in
                    // AppColors.primary inside a box, a user with no located members gets
                    // showEmptyMap, and otherwise the member list is shown. Each branch opens a
                    // group with its own Z key and closes it with p(false), which keeps the
                    // nesting balanced.
                    if (user == null) {
                        composer.Z(-460448893)
                        val boxPolicy = b0.q_2.d(r1.b_2.e, false)
                        val boxKeyHash = composer.T
                        val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocalMap = composer.l()
                        val boxMaterialized = r1.a_2.c(composer, fillMax)
                        // emit the loading box node
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        b1.s_2.E(composer, setMeasurePolicy, boxPolicy)
                        b1.s_2.E(composer, setLocalMap, boxLocalMap)
                        b1.s_2.E(composer, setCompositeKey, boxKey)
                        b1.s_2.A(composer, applyKey)
                        b1.s_2.E(composer, setModifier, boxMaterialized)
                        y0.b7_2.a(null, AppColors.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                        // p(true) ends the box node, and p(false) then ends the Z group opened for
                        // this branch.
                        composer.p(true)
                        composer.p(false)
                    } else if (mapState.value.locatedMembers.isEmpty()) {
                        composer.Z(-460229103)
                        HeritageScreens.showEmptyMap(0, composer)
                        composer.p(false)
                    } else {
                        composer.Z(-460132073)
                        // The list gets 16 on all four sides and 12 between items.
                        val edge = 16f
                        val listPadding = b0.f1_2(edge, edge, edge, edge)
                        val spacing = b0.i.g(12f)
                        // Only mapState and onSelect are checked, so the cached list lambda is
                        // rebuilt when either changes or when nothing is stored yet. A change in
                        // selected alone reuses the stored lambda.
                        val listChanged = composer.f(mapState) or composer.f(onSelect)
                        var listContent = composer.N()
                        if (listChanged || listContent === empty) {
                            // Captures mapState, onSelect and selected together with 24, and is
                            // stored so later passes reuse it.
                            listContent = d5.a_2(mapState, onSelect, selected, 24)
                            composer.j0(listContent)
                        }
                        nc.a0_2.c(
                            fillMax, null, listPadding, spacing, null, null, false, null,
                            listContent as Function1<Any?, Unit>, composer, 24966, 490
                        )
                        composer.p(false)
                    }
                    // Closes the column node opened before showMapSummary.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            4 -> {
                val content = capturedFirst as (b0.y_2, b1.k0_2, Int) -> Unit
                val actionLabel = capturedThird as String?
                val onAction = capturedSecond as (() -> Unit)?
                val icon = capturedFifth as androidx.compose.ui.graphics.vector.ImageVector
                val title = capturedFourth as String
                p1 as b0.y_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // Uses the same skip rule as case 0: the card is emitted unless (changed and 0x11)
                // equals 16.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // 14f is applied to the shared base modifier for the whole card. The same 8f
                    // gap spaces the column children and also sizes the spacer after the icon.
                    val columnModifier = b0.d_2.r(modifier, 14f)
                    val gap = 8f
                    val columnPolicy = b0.v_2.a(b0.i.g(gap), r1.b_2.q, composer, 6)
                    val keyHash = composer.T
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val nodeFactory = r2.e_2.b
                    // emit the card column node
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = r2.e_2.d
                    b1.s_2.E(composer, setLocalMap, localMap)
                    val setCompositeKey = r2.e_2.f
                    b1.s_2.E(composer, setCompositeKey, compoundKey)
                    val applyKey = r2.e_2.g
                    b1.s_2.A(composer, applyKey)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    val centerVertically = r1.b_2.o
                    // The title row is nested inside the card column and is built with the same
                    // node sequence, passing 48 as its change bits.
                    val rowPolicy = b0.j1_2.a(b0.i.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T
                    val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, modifier)
                    // emit the title row node
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
                    b1.s_2.E(composer, setLocalMap, rowLocalMap)
                    b1.s_2.E(composer, setCompositeKey, rowKey)
                    b1.s_2.A(composer, applyKey)
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    val iconTint = SectionCardColors.iconTint
                    // The icon is sized 18f and tinted with SectionCardColors.iconTint. It is
                    // followed by the 8f spacer and then the title, styled from the typography's i
                    // field with SectionCardColors.titleColor.
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 18f), iconTint, composer, 3504, 0)
                    b0.d_2.e(composer, b0.o1_2.o(modifier, gap))
                    y0.ha_2.b(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a(
                            (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).i, SectionCardColors.titleColor, 0L, g3.j_2.e,
                            null, null, 0L, 0L, null, 16777210
                        ),
                        composer, 0, 0, 131070
                    )
                    // Ends the title row, so the divider and caller content become children of the
                    // column rather than the row.
                    composer.p(true)
                    y0.d7.g(null, 0.0f, SectionCardColors.dividerColor, composer, 384, 3)
                    // Caller content runs inside the column after the divider and receives
                    // b0.ColumnScopes.a and 6.
                    content(b0.ColumnScopes.a, composer, 6)
                    // Both values must be non-null. If either is null, an empty group with a
                    // different Z key is opened and closed, so both branches leave the same
                    // nesting.
                    if (actionLabel != null && onAction != null) {
                        composer.Z(-1626879566)
                        val noPadding = 0f
                        // The action has zero padding on every side. Its label is
                        // LabelContent(actionLabel, 9), wrapped by l1.l_2.d under a fixed key.
                        y0.d7.t(
                            onAction, null, false, null, null, b0.f1_2(noPadding, noPadding, noPadding, noPadding),
                            l1.l_2.d(-1086353483, LabelContent(actionLabel, 9), composer), composer, 817889280, 382
                        )
                        composer.p(false)
                    } else {
                        composer.Z(-1626523035)
                        composer.p(false)
                    }
                    // Closes the card column opened at the top of this case.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            // Kinds 1 and 2 wait in FamilyContentBranches.kt.
            1, 2 -> error("FamilyContent kind $caseIndex is not in the build")
            else -> {
                // Reached for caseIndex 5. Because the primary constructor is private, 5 is the
                // only value outside 0 to 4 that any constructor sets.
                val onSelect = capturedFourth as (Any?) -> Unit
                val options = capturedFirst as List<*>
                val emptyLabel = capturedSecond as String
                val expanded = capturedThird as MutableState<*>
                val optionLabel = capturedFifth as (Any?) -> String
                p1 as b0.y_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The empty entry sits in its own Z group, which p(false) closes before the
                    // option loop starts.
                    composer.Z(2043159396)
                    val emptyContent = l1.l_2.d(1665669624, TextContent(emptyLabel, 21), composer)
                    val selectChanged = composer.f(onSelect)
                    var onClear = composer.N()
                    // The clear action depends only on onSelect. It is built once as
                    // SelectionActions(onSelect, expanded, 1) and reused until onSelect changes.
                    if (selectChanged || onClear === empty) {
                        onClear = SelectionActions(onSelect, expanded, 1)
                        composer.j0(onClear)
                    }
                    y0.p_2.a(emptyContent, onClear as () -> Unit, null, false, null, null, composer, 6)
                    composer.p(false)
                    // Emits one entry per option in list order, after the empty entry. With an
                    // empty list only the empty entry appears, and duplicate options each get
                    // their own entry.
                    for (option in options) {
                        val optionContent = l1.l_2.d(1504305142, OptionContent(optionLabel, option), composer)
                        // The pick action is rebuilt when onSelect changes or h reports that the
                        // option changed. It captures onSelect, the option, expanded and 22.
                        val optionChanged = composer.f(onSelect) or composer.h(option)
                        var onPick = composer.N()
                        if (optionChanged || onPick === empty) {
                            onPick = b1.f0_2(onSelect, option, expanded, 22)
                            composer.j0(onPick)
                        }
                        y0.p_2.a(optionContent, onPick as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.T()
                }
            }
        }
        // Every case that does not throw reaches this line, so the lambda's result is always Unit.
        return Unit
    }
}
