/*
 * Every branch of h follows one path: it casts the four untyped arguments to an item scope, an
 * index, a b1.k0_2 and an Int, builds a dirty mask, and passes it to Q. When Q returns true, the
 * branch reads the entry at the index, calls Z with its own key, reuses or rebuilds a click action
 * through N and j0, emits its row, and ends with p(false); otherwise it calls T. Only the four
 * constructor fields are read, and none of them is reassigned after construction.
 */
package app.ui.screens

import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberResult
import com.valtetro.app.data.model.BloodGroup
import heritage.ResultRows
import theme.AppColors

/**
 * Lazy list item content. [variant] picks the row type that is drawn for each entry of [groups]:
 * 0 blood group surface, 1 member card, 2 blood group chip, 3 to 5 result rows followed by a divider.
 * Each row is marked selected by comparing its key with [selected]; clicks go to [onSelect].
 */
class BloodGroupItemContent(
    @JvmField val groups: List<*>,
    @JvmField val selected: String,
    @JvmField val onSelect: ge.c_2,
    @JvmField val variant: Int,
) : ge.g_2 {
    /**
     * The entry type a branch casts to must match variant, or the cast throws ClassCastException,
     * and an index outside groups throws IndexOutOfBoundsException.
     */
    override fun h(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Every branch returns this value, whether or not it drew anything.
        val unit = rd.a0_2.a
        // Compared by identity with the result of N: when N yields this exact object, the branch
        // builds a new click action, just as it does when invalid is true.
        val empty = b1.m_2.a
        when (variant) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                // Fold the change state of the item scope and the index into the dirty flags.
                var dirty = if ((changedFlags and 6) == 0) {
                    // Bits 2 and 4 (mask 6) are filled in only when the caller left both clear: 4
                    // when f(itemScope) is true, 2 otherwise. For example, changed 0 with f false
                    // gives dirty 2.
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                // Bits 16 and 32 (mask 0x30) follow the same rule for the index, using
                // d(position). Continuing the example, changed 0 with d false gives dirty 2 or 16
                // = 18.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                // 0x93 masks bits 1, 2, 16 and 128, and 146 is 2+16+128, so the second argument is
                // false only when bits 2, 16 and 128 are set and bit 1 is clear. Bit 128 is never
                // added here, so it must arrive in changed. Changed 146 passes both checks above
                // unaltered and yields false, while the dirty value 18 from the example gives 18
                // != 146, so true.
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    // The cast succeeds only when variant 0 is paired with a list of BloodGroup.
                    val group = groups[position] as BloodGroup
                    composerImpl.Z(-1125350260)
                    // Selection is by label text, so every group whose label equals selected is
                    // drawn as selected.
                    val isSelected = selected == group.label
                    // The action built below captures onSelect and group, and the group is checked
                    // here only through its ordinal. isSelected is left out of this check because
                    // the action does not take it.
                    val invalid = composerImpl.f(onSelect) or composerImpl.d(group.ordinal)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        onClick = ClickActionRunner(2, onSelect, group)
                        composerImpl.j0(onClick)
                    }
                    // When selected, the accent colour replaces both the surface fill and the 0.5f
                    // border colour. The content lambda is given the same group and isSelected.
                    y0.d9_2.c(
                        onClick as () -> Unit, null, false, i0.e_2.b(10),
                        if (isSelected) BloodScreensKt.accent else AppColors.surface, 0L, 0.0f, 0.0f,
                        v.n_2.a(0.5f, if (isSelected) BloodScreensKt.accent else AppColors.border), null,
                        l1.l_2.d(546010113, BloodGroupContentLambda(1, group, isSelected), composerImpl),
                        composerImpl, 0, 742,
                    )
                    // Pairs with the Z call above; in this function each Z is matched by p(false)
                    // before its branch returns.
                    composerImpl.p(false)
                } else {
                    // Reached when Q returned false; nothing is drawn for this entry on that pass.
                    composerImpl.T()
                }
                return unit
            }
            // Variant 1 (a member picker card) waits in BloodGroupItemContentBranches.kt.
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = groups[position] as BloodGroup
                    composerImpl.Z(-1673954779)
                    val isSelected = selected == group.label
                    // Unlike variant 0, isSelected joins this check because
                    // BloodGroupSelectionAction captures it. A change in selection therefore
                    // yields a new action even when onSelect and the group are unchanged.
                    val invalid = composerImpl.f(onSelect) or composerImpl.g(isSelected) or composerImpl.d(group.ordinal)
                    var remembered = composerImpl.N()
                    if (invalid || remembered === empty) {
                        remembered = BloodGroupSelectionAction(onSelect, isSelected, group)
                        composerImpl.j0(remembered)
                    }
                    // The cached value is cast to ge.a_2 here, whereas variant 0 casts its action
                    // to a Kotlin function type.
                    val onClick = remembered as ge.a_2
                    val label = l1.l_2.d(-611006325, y0.v1_2(group, 6), composerImpl)
                    val chipDefaultHeight = y0.q4_2.a
                    val selectedContainer = y1.y_2.d(4290386458L)
                    val selectedLabel = y1.r_2.c
                    // isSelected is passed first. The colours handed to y0.q4_2.a set
                    // cardBackground and textPrimary beside the selectedContainer and
                    // selectedLabel values.
                    y0.y0_2.e(
                        isSelected, onClick, label, null, false, null,
                        y0.q4_2.a(AppColors.cardBackground, AppColors.textPrimary, selectedContainer, selectedLabel, composerImpl),
                        null, null, composerImpl, 384, 3832,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            3 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    // Variants 3 to 5 share one shape: the cached action is keyed on onSelect and
                    // the whole entry rather than an ordinal, the branch makes no selection test
                    // of its own, and selected goes to the row as is.
                    val announcement = groups[position] as AnnouncementResult
                    composerImpl.Z(-364501544)
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(announcement)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        // The first argument differs per result type (17, 18, 19), while onSelect
                        // and the entry are captured the same way.
                        onClick = SearchResultClick(17, onSelect, announcement)
                        composerImpl.j0(onClick)
                    }
                    ResultRows.AnnouncementRow(announcement, selected, onClick as ge.a_2, composerImpl, 0)
                    // Runs after the row on every pass where Q returned true, so each result, the
                    // last one included, is followed by this same divider call.
                    y0.d7.g(b0.d_2.u(r1.o_2.b, 76f, 0.0f, 0.0f, 0.0f, 14), 0.0f, AppColors.border, composerImpl, 6, 2)
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            4 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    val event = groups[position] as EventResult
                    composerImpl.Z(-324679383)
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(event)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        onClick = SearchResultClick(18, onSelect, event)
                        composerImpl.j0(onClick)
                    }
                    ResultRows.EventRow(event, selected, onClick as ge.a_2, composerImpl, 0)
                    y0.d7.g(b0.d_2.u(r1.o_2.b, 76f, 0.0f, 0.0f, 0.0f, 14), 0.0f, AppColors.border, composerImpl, 6, 2)
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerImpl = composer as b1.k0_2
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composerImpl.f(itemScope)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(position)) 32 else 16)
                }
                if (composerImpl.Q(dirty and 1, (dirty and 0x93) != 146)) {
                    val memberResult = groups[position] as MemberResult
                    composerImpl.Z(-1222819316)
                    val invalid = composerImpl.f(onSelect) or composerImpl.f(memberResult)
                    var onClick = composerImpl.N()
                    if (invalid || onClick === empty) {
                        onClick = SearchResultClick(19, onSelect, memberResult)
                        composerImpl.j0(onClick)
                    }
                    // Like the announcement and event rows, this row gets the raw selected string
                    // and the cached action as a ge.a_2.
                    ResultRows.MemberRow(memberResult, selected, onClick as ge.a_2, composerImpl, 0)
                    y0.d7.g(b0.d_2.u(r1.o_2.b, 76f, 0.0f, 0.0f, 0.0f, 14), 0.0f, AppColors.border, composerImpl, 6, 2)
                    composerImpl.p(false)
                } else {
                    composerImpl.T()
                }
                return unit
            }
        }
        return unit
    }
}
