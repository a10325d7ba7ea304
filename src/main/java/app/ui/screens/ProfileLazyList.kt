/*
 * Builds a profile screen's content by handing a fixed sequence of pieces to the scope it
 * receives. Each piece is a small lambda object that captures the user, the admin UI state and the
 * callbacks it needs. l1.g_2 wraps each one with its own fixed integer. Only the admin member
 * piece depends on a flag; the other pieces are always added, and a shared singleton comes last.
 */
package app.ui.screens

import com.valtetro.app.core.model.AppUser
import app.family.AdminUiState

class ProfileLazyList(
    val showAdminSection: Boolean,
    val user: AppUser,
    val viewModel: AdminUiState,
    val onEditProfile: ge.a_2,
    val onEditFamily: ge.a_2,
    val onOpenHistory: ge.a_2,
    val onOpenMedia: ge.a_2,
    val onOpenLinks: ge.a_2,
    val onSearch: ge.c_2,
    val onSelect: ge.c_2,
    val onStatusChange: ge.c_2,
    val onAction: ge.c_2,
    val onSearchChange: ge.c_2,
    val onTextChange: ge.c_2,
    val onParentSearchChange: ge.c_2,
    val onParentTextChange: ge.c_2,
    val onMemberClick: ge.a_2,
    val onRemoveMember: ge.c_2,
    val onConfirm: ge.c_2,
    val onDismiss: ge.c_2,
    val onDelete: ge.a_2,
) : ge.c_2 {
    /**
     * The order of the calls below is the order in which pieces reach the scope: header, history,
     * media, links, admin card, member move, the optional member section, then the closing
     * singleton.
     */
    override fun invoke(
        scope: Any?
    ): Any? {
        val listScope = scope as d0.j_2
        val model = viewModel
        val headerContent = j0.i1_2(user, model, onEditProfile, onEditFamily, 2)
        d0.c_2.b(listScope, l1.g_2(1011995772, headerContent, true))
        // History, media and links all use HomeContentLambda and differ only in their callback and
        // their second argument, 0, 1 or 2.
        val historyContent = HomeContentLambda(onOpenHistory, 0)
        d0.c_2.b(listScope, l1.g_2(-1108115483, historyContent, true))
        val mediaContent = HomeContentLambda(onOpenMedia, 1)
        d0.c_2.b(listScope, l1.g_2(-1528234428, mediaContent, true))
        val linksContent = HomeContentLambda(onOpenLinks, 2)
        d0.c_2.b(listScope, l1.g_2(-1948353373, linksContent, true))
        val adminCard = AdminCardContent(model, onSearch, onSelect, onStatusChange, onAction, 0)
        d0.c_2.b(listScope, l1.g_2(1926494978, adminCard, true))
        val moveMember = AdminMoveMemberLambda(
            model,
            onSearchChange,
            onTextChange,
            onParentSearchChange,
            onParentTextChange,
            onMemberClick,
            onRemoveMember,
            0
        )
        d0.c_2.b(listScope, l1.g_2(1506376033, moveMember, true))
        // onConfirm, onDismiss and onDelete reach only this piece, so when showAdminSection is
        // false they are never wired in.
        if (showAdminSection) {
            val memberContent = AdminMemberContent(model, onConfirm, onDismiss, onDelete, 0)
            d0.c_2.b(listScope, l1.g_2(1666964289, memberContent, true))
        }
        d0.c_2.b(listScope, ComposableSingletonsMain.composableLambda19)
        return Unit
    }
}
