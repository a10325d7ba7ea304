package app.ui.screens

import android.content.Context
import app.navigation4.ProfileScreenLambda
import app.ui.dispatch.ProfileContentLambda
import app.ui.dispatch.ScreenLambda
import com.valtetro.app.core.model.AppUser

/** Lazy list content of the profile screen; the admin entry is added only for admin users. */
class ProfileListContent(
    val user: AppUser,
    draft: b1.h1_2,
    val context: Context,
    val memberState: b1.h1_2,
    val onEdit: ge.c_2,
    val onInvite: ge.c_2,
    val onRemove: ge.a_2,
    val linkedState: b1.h1_2,
    val pendingState: b1.h1_2,
    val onAccept: ge.a_2,
    val sharedState: b1.h1_2,
    val archivedState: b1.h1_2,
    val selectionState: b1.h1_2,
    val onExport: ge.a_2,
    val onImport: ge.a_2,
    val onSync: ge.a_2,
    val filterState: b1.h1_2,
) : ge.c_2 {
    /**
     * The constructor's b1.h1_2 is stored under the b1.d3_2 type that the item lambdas receive.
     */
    val draft: b1.d3_2 = draft

    /**
     * Items are appended in display order, so reordering these calls reorders the list on screen.
     */
    override fun invoke(p1: Any?): Any? {
        val user = user
        val draft = draft
        val lazyListScope = p1 as d0.j_2
        d0.c_2.b(lazyListScope, l1.g_2(-940840763, ScreenLambda(13, user, draft), true))
        d0.c_2.b(lazyListScope, l1.g_2(-1800003908, ListItemLambda(draft, 1), true))
        d0.c_2.b(lazyListScope, l1.g_2(338835965, HomeCardContent(user, 5), true))
        d0.c_2.b(lazyListScope, l1.g_2(-1817291458, FamilyContentLambda(user, context, memberState, 12), true))
        d0.c_2.b(lazyListScope, l1.g_2(321548415, FamilyContentLambda(user, onEdit, onInvite, 13), true))
        // Non-admin users get one item fewer, so every item after this point moves up by one
        // position.
        if (user.isAdmin()) {
            d0.c_2.b(lazyListScope, l1.g_2(-1894015520, HomeContentLambda(onRemove, 6), true))
        }
        d0.c_2.b(lazyListScope, l1.g_2(-1834579008, ProfileScreenLambda(linkedState, pendingState, sharedState, archivedState, selectionState, user, onAccept), true))
        // This item reuses onInvite from the FamilyContentLambda item above, so both items trigger
        // the same callback.
        d0.c_2.b(lazyListScope, l1.g_2(304260865, ScreenLambda(14, draft, onInvite), true))
        d0.c_2.b(lazyListScope, l1.g_2(-1851866558, ProfileContentLambda(onExport, onImport, onSync, filterState, 6), true))
        return rd.a0_2.a
    }
}
