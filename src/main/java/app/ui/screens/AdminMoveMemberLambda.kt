package app.ui.screens

import app.bridge.composable
import app.family.AdminUiState
import app.heritage.MoveMemberSection

/**
 * The member tools' move section as the admin list (ProfileLazyList) adds it: kind 0 draws it in its
 * admin card. The callbacks take the member search text, the member to move, the parent search text, a
 * parent to add, the move itself and the id of a chosen parent to drop.
 */
class AdminMoveMemberLambda(
    @JvmField val state: AdminUiState,
    @JvmField val onSearchChange: ge.c_2,
    @JvmField val onSelectMember: ge.c_2,
    @JvmField val onParentSearchChange: ge.c_2,
    @JvmField val onAddParent: ge.c_2,
    @JvmField val onConfirmMove: ge.a_2,
    @JvmField val onRemoveParent: ge.c_2,
    @JvmField val kind: Int,
) : ge.f_2 {
    /** (item scope, composer, changed): the scope is not read. */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) {
            MoveMemberSection(state, onSearchChange, onSelectMember, onParentSearchChange, onAddParent, onConfirmMove, onRemoveParent)
        }
        return Unit
    }
}
