/*
 * Renders one of two composable bodies from the single method b, picked by the constructor that
 * set kind. Kind 0 lays out a padded column with a styled heading, a text field bound to text and
 * onTextChange, and item content whose visibility flag is whether items is non-empty. Kind 1 lays
 * out a full-size column inside the scaffold padding o1. It draws a header whose close action
 * becomes the view model's closeProject while a project is open, then shows exactly one of: the
 * project ledger, a loading indicator, an empty-state message worded by flag, or content from
 * ContributionListLambda. Each callback is rebuilt only when h or f reports a change in its inputs
 * or N returns the sentinel b1.m_2.a; otherwise the object N returns is reused.
 */
package app.ui.screens

import app.context.AppContextHolder
import app.ui.dispatch.ScreenLambda
import app.family.ProjectTrackerUiState
import app.family.RequestViewModel
import app.safety.AppColors
import app.ui.layout.NodeSetup
import y0.k
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FamilyProject

/**
 * Composable content shared by two screens: kind 0 draws the spouse link card,
 * kind 1 draws the project tracker body inside the scaffold padding.
 */
class ProjectScreenLambda : ge.f_2 {

    /**
     * Selects the branch of b: 0 for the link card, and any other value for the tracker body.
     * Every other field is read back with unchecked casts that assume the layout set by the
     * matching constructor, so a mismatch throws ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * first and second hold text and onTextChange for kind 0, or the fallback close action and the
     * RequestViewModel for kind 1; flag is shared by both kinds.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    /**
     * third and fourth hold onItemClick and items for kind 0, or the AppUser and the ui State for
     * kind 1.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(closeAction: ge.a_2, viewModel: RequestViewModel, flag: Boolean, user: AppUser, uiState: androidx.compose.runtime.State<*>) {
        // Kind 1 setup. first is only the header's close action while no project is open, and flag
        // is later read as isAdmin for the ledger and the empty-state wording.
        kind = 1
        first = closeAction
        second = viewModel
        this.flag = flag
        third = user
        fourth = uiState
    }

    /**
     * Kind 0 setup. items goes into fourth and onItemClick into third, the reverse of their
     * parameter order, and the kind 0 branch of b reads them back in that same swapped way.
     */
    constructor(text: String, onTextChange: ge.c_2, items: List<*>, flag: Boolean, onItemClick: ge.c_2) {
        kind = 0
        first = text
        second = onTextChange
        fourth = items
        this.flag = flag
        third = onItemClick
    }

    /**
     * o1 is read only on the kind 1 path, as PaddingValues. o2 is the composer and o3 the int bit
     * mask, and both paths return rd.a0_2.a.
     */
    override fun b(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val text = first as String
                val onTextChange = second as ge.c_2
                val items = fourth as List<*>
                val onItemClick = third as ge.c_2
                val composer = o2 as b1.k0_2
                val changed = o3 as Int
                // The second argument is false only when bits 0 and 4 of changed are exactly 0 and
                // 1. For example, changed = 16 gives 16 and so false, while 17 or 0 give true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.o_2.b
                    // The whole card is padded by 12f and its children are spaced 8f apart.
                    val paddedModifier = b0.d_2.r(modifier, 12f)
                    val columnPolicy = b0.v_2.a(b0.i.g(8f), r1.b_2.q, composer, 6)
                    val keyHash = composer.T
                    // T is folded from 64 to 32 bits by xoring in its upper half. For example,
                    // 0x0000000100000002 xor 0x1 truncates to 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = r1.a_2.c(composer, paddedModifier)
                    val nodeFactory = r2.e_2.b
                    // When S is true a node is made from nodeFactory through k, otherwise m0 is
                    // called. The E and A calls below then pass policy, locals, hash, the init
                    // entry and modifier in the same order the kind 1 path uses.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, columnPolicy)
                    b1.s_2.E(composer, r2.e_2.d, locals)
                    b1.s_2.E(composer, r2.e_2.f, hash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    // The heading text is looked up through the application context on every pass
                    // rather than stored in a field.
                    val heading = AppContextHolder.application.getString(R.string.member_link_spouse)
                    y0.ha_2.b(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).k, AppColors.titleText, 0L, g3.j_2.e, null, null, 0L, 0L,
                            null, 16777210), composer, 0, 0, 131070)
                    val fieldModifier = b0.o1_2.d(modifier, 1.0f)
                    val label = ProjectScreenSingletons.linkFieldLabel
                    val leadingIcon = ProjectScreenSingletons.linkFieldIcon
                    // The trailing icon content wraps a ContributionLambda built with flag, under
                    // its own constant key distinct from the list content key below.
                    val trailingIcon = l1.l_2.d(1624157090, ContributionLambda(this.flag, 1, 0.toByte()), composer)
                    val shape = i0.e_2.b(14f)
                    val container = AppColors.fieldContainer
                    val border = AppColors.fieldBorder
                    val fieldText = AppColors.fieldText
                    y0.t6_2.b(text, onTextChange, fieldModifier, false, false, null, label, null, leadingIcon, trailingIcon, null, false, null, null, null, false,
                            0, 0, shape, y0.k6_2.c(0L, 0L, fieldText, fieldText, 0L, container, border, 0L, 0L, composer, 2147477455), composer,
                            907542912, 0, 2096312)
                    // An empty items list gives false here, which goes to s.z_2.b along with
                    // listContent. The list lambda is still built in either case.
                    val hasItems = !items.isEmpty()
                    val listContent = l1.l_2.d(1901996675, ScreenLambda(12, items, onItemClick), composer)
                    s.z_2.b(b0.ColumnScopes.a, hasItems, null, null, null, null, listContent, composer, 1572870, 30)
                    // Throughout the file, each c0 is matched by one p(true) and each Z by one
                    // p(false). Keep that pairing when adding or removing a branch.
                    composer.p(true)
                } else {
                    // Reached when Q returns false: nothing is laid out, and the method still
                    // returns rd.a0_2.a.
                    composer.T()
                }
                return rd.a0_2.a
            }
            else -> {
                // onClose is a var because, with an open project, it is replaced by the
                // closeProject reference before it reaches the header.
                var onClose = first as ge.a_2
                val viewModel = second as RequestViewModel
                val user = third as AppUser
                val uiState: androidx.compose.runtime.State<*> = fourth as androidx.compose.runtime.State<*>
                val padding = o1 as androidx.compose.foundation.layout.PaddingValues
                val composer = o2 as b1.k0_2
                var changed = o3 as Int
                val center = r1.b_2.e
                // If bits 1 and 2 are both clear, f decides the padding bits. For example, changed
                // = 0 becomes 4 when f(padding) is true and 2 otherwise, which leaves 1 and 4
                // untouched.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Only changed with bits 0, 1 and 4 equal to 0, 1 and 1 gives false. For example,
                // 18 gives false, while 2 or 19 give true.
                val shouldRender = (changed and 0x13) != 18
                val skipBit = changed and 1
                if (composer.Q(skipBit, shouldRender)) {
                    val fullSize = b0.o1_2.c
                    // The padding from o1 is applied last, on top of the modifier built from
                    // fullSize and AppColors.screenBackground.
                    val screenModifier = b0.d_2.q(v.n_2.f(fullSize, AppColors.screenBackground, y1.y_2.b), padding)
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val keyHash = composer.T
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = r1.a_2.c(composer, screenModifier)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = r2.e_2.e
                    b1.s_2.E(composer, setPolicy, columnPolicy)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, locals)
                    val setHash = r2.e_2.f
                    b1.s_2.E(composer, setHash, hash)
                    val applyInit = r2.e_2.g
                    b1.s_2.A(composer, applyInit)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    // With no open project the title falls back to the generic project_title
                    // string; otherwise it is the project's own title.
                    val project: FamilyProject? = (uiState.value as ProjectTrackerUiState).project
                    val title: String = project?.title
                            ?: AppContextHolder.application.getString(R.string.project_title)
                    val subtitle: String
                    // The subtitle follows the same null test: project_subtitle with no project
                    // and project_ledger_subtitle once one is open.
                    if ((uiState.value as ProjectTrackerUiState).project == null) {
                        subtitle = AppContextHolder.application.getString(R.string.project_subtitle)
                    } else {
                        subtitle = AppContextHolder.application.getString(R.string.project_ledger_subtitle)
                    }
                    val openProject = (uiState.value as ProjectTrackerUiState).project
                    // empty is the sentinel each N result is compared against. A match, or h
                    // reporting a change in viewModel, builds a fresh reference and hands it to
                    // j0.
                    val empty = b1.m_2.a
                    // With an open project the header's close button closes the project instead.
                    if (openProject == null) {
                        // Each branch passes its own constant key to Z, so the two header cases do
                        // not share a group.
                        composer.Z(236243141)
                        composer.p(false)
                    } else {
                        composer.Z(-1266384788)
                        val changedVm = composer.h(viewModel)
                        var cached = composer.N()
                        if (changedVm || cached == empty) {
                            cached = ViewModelActionReference(0, viewModel, RequestViewModel::class.java, "closeProject", "closeProject()V", 0, 5)
                            composer.j0(cached)
                        }
                        val closeReference = cached as kotlin.reflect.KFunction<*>
                        composer.p(false)
                        onClose = closeReference as ge.a_2
                    }
                    // The header gets either first or the closeProject reference, depending on the
                    // branch above.
                    ProjectScreen.header(title, subtitle, onClose, composer, 0)
                    val currentProject = (uiState.value as ProjectTrackerUiState).project
                    val isAdmin = this.flag
                    // Branch order sets precedence: an open project always shows the ledger, even
                    // while isLoading is true. Loading and the empty-list check apply only when no
                    // project is open.
                    if (currentProject != null) {
                        composer.Z(236247556)
                        // value is a single read of the state passed to the ledger, and every
                        // callback built below targets the same viewModel.
                        val value = uiState.value as ProjectTrackerUiState
                        val changed1 = composer.h(viewModel)
                        var showForm = composer.N()
                        if (changed1 || showForm == empty) {
                            showForm = ViewModelActionReference(0, viewModel, RequestViewModel::class.java, "showContributionForm", "showContributionForm()V",
                                    0, 6)
                            composer.j0(showForm)
                        }
                        val onShowForm = (showForm as kotlin.reflect.KFunction<*>) as ge.a_2
                        val changed2 = composer.h(viewModel)
                        var dismissForm = composer.N()
                        if (changed2 || dismissForm == empty) {
                            dismissForm = ViewModelActionReference(0, viewModel, RequestViewModel::class.java, "dismissContributionForm",
                                    "dismissContributionForm()V", 0, 7)
                            composer.j0(dismissForm)
                        }
                        val onDismissForm = (dismissForm as kotlin.reflect.KFunction<*>) as ge.a_2
                        val changed3 = composer.h(viewModel)
                        var contributorName = composer.N()
                        if (changed3 || contributorName == empty) {
                            // The one-argument handlers (contributor name, amount, note and
                            // deleteContribution) use ViewModelInputReference. The no-argument
                            // ones use ViewModelActionReference.
                            contributorName = ViewModelInputReference(1, viewModel, RequestViewModel::class.java, "onContributorName",
                                    "onContributorName(Ljava/lang/String;)V", 0, 19)
                            composer.j0(contributorName)
                        }
                        val onContributorName = (contributorName as kotlin.reflect.KFunction<*>) as ge.c_2
                        val changed4 = composer.h(viewModel)
                        var amount = composer.N()
                        if (changed4 || amount == empty) {
                            amount = ViewModelInputReference(1, viewModel, RequestViewModel::class.java, "onAmount", "onAmount(Ljava/lang/String;)V", 0, 20)
                            composer.j0(amount)
                        }
                        val onAmount = (amount as kotlin.reflect.KFunction<*>) as ge.c_2
                        val changed5 = composer.h(viewModel)
                        var note = composer.N()
                        if (changed5 || note == empty) {
                            note = ViewModelInputReference(1, viewModel, RequestViewModel::class.java, "onNote", "onNote(Ljava/lang/String;)V", 0, 21)
                            composer.j0(note)
                        }
                        val onNote = (note as kotlin.reflect.KFunction<*>) as ge.c_2
                        // submit captures both user and viewModel, so it is rebuilt when h reports
                        // a change in either one, not only in viewModel.
                        val changedSubmit = composer.h(user) or composer.h(viewModel)
                        var submit = composer.N()
                        if (changedSubmit || submit == empty) {
                            submit = ContributionSubmitLambda(8, user, viewModel)
                            composer.j0(submit)
                        }
                        val onSubmit = submit as ge.a_2
                        val changed6 = composer.h(viewModel)
                        var delete = composer.N()
                        if (changed6 || delete == empty) {
                            delete = ViewModelInputReference(1, viewModel, RequestViewModel::class.java, "deleteContribution",
                                    "deleteContribution(Lcom/valtetro/app/data/model/ProjectContribution;)V", 0,
                                    22)
                            composer.j0(delete)
                        }
                        val onDelete = (delete as kotlin.reflect.KFunction<*>) as ge.c_2
                        val changed7 = composer.h(viewModel)
                        var markCompleted = composer.N()
                        if (changed7 || markCompleted == empty) {
                            markCompleted = ViewModelActionReference(0, viewModel, RequestViewModel::class.java, "markCompleted", "markCompleted()V", 0, 8)
                            composer.j0(markCompleted)
                        }
                        ProjectScreen.ledger(value, isAdmin, user, onShowForm, onDismissForm, onContributorName, onAmount, onNote, onSubmit, onDelete, (markCompleted as kotlin.reflect.KFunction<*>) as ge.a_2, composer,
                                8 or (AppUser.`$stable` shl 6))
                        composer.p(false)
                    } else if ((uiState.value as ProjectTrackerUiState).isLoading) {
                        composer.Z(236268819)
                        val boxPolicy = b0.q_2.d(center, false)
                        val boxKeyHash = composer.T
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocals = composer.l()
                        val boxModifier = r1.a_2.c(composer, fullSize)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        b1.s_2.E(composer, setPolicy, boxPolicy)
                        b1.s_2.E(composer, setLocals, boxLocals)
                        // The box branches pass hash and the init entry through
                        // NodeSetup.setKeyHash instead of the separate E and A calls used for the
                        // outer column.
                        NodeSetup.setKeyHash(boxHash, composer, setHash, composer, applyInit)
                        b1.s_2.E(composer, setModifier, boxModifier)
                        y0.b7_2.a(null, ProjectScreen.loadingIndicatorColor, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                        // The first call closes the box opened by c0 and the second closes the Z
                        // group, in that order.
                        composer.p(true)
                        composer.p(false)
                    } else if ((uiState.value as ProjectTrackerUiState).projects.isEmpty()) {
                        composer.Z(236274117)
                        val emptyModifier = b0.d_2.r(fullSize, 28f)
                        val boxPolicy = b0.q_2.d(center, false)
                        val boxKeyHash = composer.T
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocals = composer.l()
                        val boxModifier = r1.a_2.c(composer, emptyModifier)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        b1.s_2.E(composer, setPolicy, boxPolicy)
                        b1.s_2.E(composer, setLocals, boxLocals)
                        NodeSetup.setKeyHash(boxHash, composer, setHash, composer, applyInit)
                        b1.s_2.E(composer, setModifier, boxModifier)
                        val message: String
                        // flag picks the wording: project_empty_admin when true,
                        // project_empty_member otherwise.
                        if (isAdmin) {
                            message = AppContextHolder.application.getString(R.string.project_empty_admin)
                        } else {
                            message = AppContextHolder.application.getString(R.string.project_empty_member)
                        }
                        y0.ha_2.b(message, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262138)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // There are projects to list: 16f padding on all four sides and 12f
                        // between items.
                        composer.Z(236283361)
                        val contentPadding = 16f
                        val paddingValues = b0.f1_2(contentPadding, contentPadding, contentPadding, contentPadding)
                        val spacing = b0.i.g(12f)
                        // The list content is rebuilt when f reports a change in the uiState
                        // object or h reports one in viewModel. Reads of uiState.value inside
                        // ContributionListLambda do not trigger this.
                        val changedList = composer.f(uiState) or composer.h(viewModel)
                        var listContent = composer.N()
                        if (changedList || listContent == empty) {
                            listContent = ContributionListLambda(3, uiState, viewModel)
                            composer.j0(listContent)
                        }
                        nc.a0_2.c(null, null, paddingValues, spacing, null, null, false, null, listContent as ge.c_2, composer, 24960, 491)
                        composer.p(false)
                    }
                    // This p(true) matches the c0 that opened the outer column, after whichever
                    // branch ran.
                    composer.p(true)
                } else {
                    // Reached when Q returns false: the padding bits may have been updated, but
                    // nothing is laid out.
                    composer.T()
                }
                return rd.a0_2.a
            }
        }
    }
}
