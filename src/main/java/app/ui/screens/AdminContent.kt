/*
 * Draws parts of the admin screen from one AdminUiState. invoke casts its three arguments to a
 * scope, a composer and an Int of change flags, then branches on caseIndex to emit a busy row, the
 * member total line, the family summary card, the load-more button label or the passing-date
 * label. Case 2 puts a second AdminContent with caseIndex 3 inside AdminCard, so the card's body
 * comes from this same class. Each branch draws only when `$composer`.Q returns true. Each row's
 * c0() call is matched later by p(true), so those calls must stay paired.
 */
package app.ui.screens

import app.family.AdminUiState
import app.context.AppContextHolder
import app.theme.AppColors
import app.ui.components.AdminCard
import app.ui.components.AdminStat
import com.valtetro.app.R
import y0.g
import y0.n
import y0.w

/**
 * Composable content blocks of the admin screen; [caseIndex] selects the block to render.
 */
class AdminContent(
    val state: AdminUiState,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. p1 is cast to the scope type that each case expects, so passing
     * the wrong scope for a caseIndex throws ClassCastException. Any caseIndex other than 0 to 4,
     * including negatives, takes the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // All branches share this one modifier value, and every sized, spaced or weighted modifier
        // below is built from it.
        val modifier = r1.o_2.b
        when (caseIndex) {
            0 -> {
                // Busy row: progress indicator followed by the busy message
                val `$this$Card` = p1 as b0.y_2
                val `$composer` = p2 as b1.k0_2
                val `$changed` = p3 as Int
                // Drawing happens only when Q returns true for the low bit of $changed and the
                // test ($changed and 0x11) != 16, because infix and binds tighter than !=. For
                // example, $changed 17 gives 17 and 0x11 = 17, so the test is true, while 16 gives
                // 16 and the test is false.
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x11 != 16)) {
                    // The materialized value below is computed from this 18f row modifier, not
                    // from the bare shared modifier, unlike the rows in case 3.
                    val rowModifier = b0.d_2.r(modifier, 18f)
                    val measurePolicy = b0.j1_2.a(b0.i.a, r1.b_2.o, `$composer`, 48)
                    val keyHash = `$composer`.T
                    // For a Long key hash, the high 32 bits are xor-ed into the low 32 before
                    // truncation to Int. For example, 0x1_00000002 becomes 2 xor 1 = 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = `$composer`.l()
                    val materialized = r1.a_2.c(`$composer`, rowModifier)
                    val factory = r2.e_2.b
                    // This c0() pairs with the p(true) after the row's children. Between them, S
                    // decides whether k(factory) or m0() runs, and that choice must come before
                    // the setters below.
                    `$composer`.c0()
                    if (`$composer`.S) {
                        `$composer`.k(factory)
                    } else {
                        `$composer`.m0()
                    }
                    // The measure policy, local map and key hash go in through b1.s_2.E with their
                    // r2.e_2 setters. b1.s_2.A follows the key hash, and the materialized modifier
                    // comes last. Case 3 repeats this order for both of its rows.
                    b1.s_2.E(`$composer`, r2.e_2.e, measurePolicy)
                    b1.s_2.E(`$composer`, r2.e_2.d, localMap)
                    b1.s_2.E(`$composer`, r2.e_2.f, compositeKeyHash)
                    b1.s_2.A(`$composer`, r2.e_2.g)
                    b1.s_2.E(`$composer`, r2.e_2.c, materialized)
                    y0.b7_2.a(b0.o1_2.k(modifier, 22f), AppColors.accent, 2f, 0L, 0, 0.0f, `$composer`, 390, 56)
                    b0.d_2.e(`$composer`, b0.o1_2.o(modifier, 12f))
                    // A null busyMessage falls back to the admin_working resource, so the row
                    // always has text. A non-null message, even an empty one, is shown as is.
                    val message = state.busyMessage ?: AppContextHolder.application.getString(R.string.admin_working)
                    y0.ha_2.b(message, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 0, 0, 262138)
                    // Pairs with the c0() at the start of this row; the two must be kept or
                    // removed together.
                    `$composer`.p(true)
                } else {
                    // Reached only when Q returns false, and no drawing call is made in that pass.
                    `$composer`.T()
                }
                return Unit
            }
            1 -> {
                // Unlike cases 0 and 3, p1 here is a LazyItemScope, so this block serves as a lazy
                // list item emitting a single text line.
                val `$this$item` = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val `$composer` = p2 as b1.k0_2
                val `$changed` = p3 as Int
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x11 != 16)) {
                    // The number is approvedUsers.size at the time of composition. For example, 25
                    // loaded users format admin_all_members with 25.
                    y0.ha_2.b(
                        AppContextHolder.application.getString(R.string.admin_all_members, state.approvedUsers.size),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        c3.o0_2.a((`$composer`.j(y0.sb_2.a) as androidx.compose.material3.Typography).n, AppColors.textSecondary, 0L, g3.j_2.e, null, null, 0L, 0L, null, 16777210),
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.T()
                }
                return Unit
            }
            2 -> {
                val `$this$item` = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val `$composer` = p2 as b1.k0_2
                val `$changed` = p3 as Int
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x11 != 16)) {
                    // Builds a fresh AdminContent with caseIndex 3 as the AdminCard body. It
                    // shares this instance's state, so the card reflects the same AdminUiState as
                    // the surrounding list.
                    AdminCard(l1.l_2.d(-1166689400, AdminContent(state, 3), `$composer`), `$composer`, 6)
                } else {
                    `$composer`.T()
                }
                return Unit
            }
            3 -> {
                // Family header row followed by the row of member, account and pending counts
                val `$this$AdminCard` = p1 as b0.y_2
                val `$composer` = p2 as b1.k0_2
                val `$changed` = p3 as Int
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x11 != 16)) {
                    // Header row: same setup sequence as case 0, but the materialized value comes
                    // from the bare shared modifier.
                    val measurePolicy = b0.j1_2.a(b0.i.a, r1.b_2.o, `$composer`, 48)
                    val keyHash = `$composer`.T
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = `$composer`.l()
                    val materialized = r1.a_2.c(`$composer`, modifier)
                    val factory = r2.e_2.b
                    `$composer`.c0()
                    if (`$composer`.S) {
                        `$composer`.k(factory)
                    } else {
                        `$composer`.m0()
                    }
                    // The setter references are kept in locals because the stats row below reuses
                    // them, along with factory.
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(`$composer`, setMeasurePolicy, measurePolicy)
                    val setLocalMap = r2.e_2.d
                    b1.s_2.E(`$composer`, setLocalMap, localMap)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(`$composer`, setKeyHash, compositeKeyHash)
                    val applyKeyHash = r2.e_2.g
                    b1.s_2.A(`$composer`, applyKeyHash)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(`$composer`, setModifier, materialized)
                    // The header icon comes from v0.a_2.G(), the same source the members stat uses
                    // below.
                    y0.i5_2.b(v0.a_2.G(), null, null, AppColors.accent, `$composer`, 48, 4)
                    // 10f serves both as the gap after the icon and as the argument to b0.i.g for
                    // the stats row, so changing it changes both.
                    val spacing = 10f
                    b0.d_2.e(`$composer`, b0.o1_2.o(modifier, spacing))
                    // pendingCount is read once and used for both the shown value and the color
                    // choice, so the two always agree within one pass.
                    val pending = state.pendingCount
                    // Either a null familyInfo or a null familyName falls back to the
                    // home_family_fallback resource.
                    val familyName = state.familyInfo?.familyName
                        ?: AppContextHolder.application.getString(R.string.home_family_fallback)
                    y0.ha_2.b(
                        familyName,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        c3.o0_2.a((`$composer`.j(y0.sb_2.a) as androidx.compose.material3.Typography).g, AppColors.textPrimary, 0L, g3.j_2.f, null, null, 0L, 0L, null, 16777210),
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                    // Closes the header row before the stats row starts, so the stats row is a
                    // sibling of the header rather than nested in it.
                    `$composer`.p(true)
                    b0.d_2.e(`$composer`, b0.o1_2.e(modifier, 14f))
                    val arrangement = b0.i.g(spacing)
                    val statsModifier = b0.o1_2.d(modifier, 1.0f)
                    // The stats row uses the 10f arrangement with r1.b_2.n and 6, while both
                    // header rows pass b0.i.a, r1.b_2.o and 48.
                    val statsPolicy = b0.j1_2.a(arrangement, r1.b_2.n, `$composer`, 6)
                    val statsKeyHash = `$composer`.T
                    val statsCompositeKeyHash = (statsKeyHash xor (statsKeyHash ushr 32)).toInt()
                    val statsLocalMap = `$composer`.l()
                    val statsMaterialized = r1.a_2.c(`$composer`, statsModifier)
                    `$composer`.c0()
                    if (`$composer`.S) {
                        `$composer`.k(factory)
                    } else {
                        `$composer`.m0()
                    }
                    b1.s_2.E(`$composer`, setMeasurePolicy, statsPolicy)
                    b1.s_2.E(`$composer`, setLocalMap, statsLocalMap)
                    b1.s_2.E(`$composer`, setKeyHash, statsCompositeKeyHash)
                    b1.s_2.A(`$composer`, applyKeyHash)
                    b1.s_2.E(`$composer`, setModifier, statsMaterialized)
                    val membersLabel = AppContextHolder.getString(R.string.admin_members)
                    val membersValue = state.memberCount.toString()
                    val membersIcon = v0.a_2.G()
                    val rowScope = b0.RowScopes.a
                    // All three stats get a2.e_2.A(rowScope, modifier, 1.0f) with the same 1.0f.
                    // Members and accounts pass 0L and 16 where the pending stat passes
                    // pendingColor and 0.
                    AdminStat(membersLabel, membersValue, membersIcon, a2.e_2.A(rowScope, modifier, 1.0f), 0L, `$composer`, 0, 16)
                    AdminStat(
                        AppContextHolder.getString(R.string.admin_accounts),
                        state.accountCount.toString(),
                        v0.c_2.M(),
                        a2.e_2.A(rowScope, modifier, 1.0f),
                        0L,
                        `$composer`,
                        0,
                        16
                    )
                    val pendingLabel = AppContextHolder.getString(R.string.admin_pending)
                    val pendingValue = pending.toString()
                    val pendingIcon = v0.f_2.L()
                    val pendingModifier = a2.e_2.A(rowScope, modifier, 1.0f)
                    // Pending count is highlighted only when there is something to review
                    val pendingColor: Long
                    // For example, pending 3 takes the ColorScheme field w, while pending 0 or a
                    // negative count uses AppColors.neutral.
                    if (pending > 0) {
                        // Each branch is wrapped in its own Z key and a p(false). The true branch
                        // reads the color scheme between those calls; the false branch reads only
                        // AppColors.neutral, after p(false).
                        `$composer`.Z(-945184142)
                        pendingColor = (`$composer`.j(y0.i1_2.a) as androidx.compose.material3.ColorScheme).w
                        `$composer`.p(false)
                    } else {
                        `$composer`.Z(-945183780)
                        `$composer`.p(false)
                        pendingColor = AppColors.neutral
                    }
                    AdminStat(pendingLabel, pendingValue, pendingIcon, pendingModifier, pendingColor, `$composer`, 0, 0)
                    // Closes the stats row opened by the second c0(); the header row was closed
                    // earlier at its own p(true).
                    `$composer`.p(true)
                } else {
                    `$composer`.T()
                }
                return Unit
            }
            4 -> {
                // Load-more button content: while approvedUsersLoadingMore is true, a progress
                // indicator in AppColors.onAccent takes the place of the admin_load_more text.
                val `$this$Button` = p1 as b0.m1_2
                val `$composer` = p2 as b1.k0_2
                val `$changed` = p3 as Int
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x11 != 16)) {
                    if (state.approvedUsersLoadingMore) {
                        // The two branches use distinct Z keys, and each one ends with its own
                        // p(false), so the keys must stay distinct and balanced.
                        `$composer`.Z(2091315864)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), AppColors.onAccent, 2f, 0L, 0, 0.0f, `$composer`, 390, 56)
                        `$composer`.p(false)
                    } else {
                        `$composer`.Z(2091458309)
                        y0.ha_2.b(
                            AppContextHolder.application.getString(R.string.admin_load_more),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            `$composer`,
                            0,
                            0,
                            262142
                        )
                        `$composer`.p(false)
                    }
                } else {
                    `$composer`.T()
                }
                return Unit
            }
            else -> { // 5
                // Passing-date button content, drawn inside an OutlinedButton row scope.
                val `$this$OutlinedButton` = p1 as b0.m1_2
                val `$composer` = p2 as b1.k0_2
                var `$changed` = p3 as Int
                // If bits 6 of $changed are clear, 4 or 2 is added according to `$composer`.f on
                // the scope. For example, $changed 0 becomes 4 when f returns true.
                if (`$changed` and 6 == 0) {
                    `$changed` = `$changed` or if (`$composer`.f(`$this$OutlinedButton`)) 4 else 2
                }
                // This branch uses mask 0x13 and 18 instead of 0x11 and 16. Continuing the
                // example, 4 and 0x13 is 0, which is not 18, so drawing proceeds.
                if (`$composer`.Q(`$changed` and 1, `$changed` and 0x13 != 18)) {
                    // The label and its color both follow the same oe.g_2.r0 test on
                    // statusPassingDate. When the test is true, the admin_select_passing_date
                    // prompt shows in textSecondary. Otherwise admin_passing_date is formatted
                    // with the date and shows in textPrimary.
                    val passingDate = state.statusPassingDate
                    val label = if (oe.g_2.r0(passingDate)) {
                        AppContextHolder.application.getString(R.string.admin_select_passing_date)
                    } else {
                        AppContextHolder.application.getString(R.string.admin_passing_date, passingDate)
                    }
                    val color = if (oe.g_2.r0(passingDate)) AppColors.textSecondary else AppColors.textPrimary
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    y0.ha_2.b(
                        label,
                        b0.v0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        color,
                        0L,
                        null,
                        0L,
                        n3.k_2(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        261112
                    )
                } else {
                    // Reached only when Q returns false, and no text is emitted.
                    `$composer`.T()
                }
                return Unit
            }
        }
    }
}
