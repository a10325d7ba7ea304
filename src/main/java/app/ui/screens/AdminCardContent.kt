package app.ui.screens

import app.bridge.composable
import app.family.AdminUiState
import app.heritage.MemberStatusSection

/**
 * The member tools' status section as the admin list (ProfileLazyList) adds it: kind 0 draws it in its
 * admin card (a member found by name, its date of passing, the status chips). The callbacks take the
 * search text, the chosen member, the picked date (yyyy-MM-dd) and the chosen status.
 */
class AdminCardContent(
    @JvmField val state: AdminUiState,
    @JvmField val onSearch: ge.c_2,
    @JvmField val onSelect: ge.c_2,
    @JvmField val onPassingDateChange: ge.c_2,
    @JvmField val onStatusChange: ge.c_2,
    @JvmField val kind: Int,
) : ge.f_2 {
    /** (item scope, composer, changed): the scope is not read. */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) { MemberStatusSection(state, onSearch, onSelect, onPassingDateChange, onStatusChange) }
        return Unit
    }
}
