/*
 * Adds the profile screen's items to a lazy list scope in a fixed order, each wrapped in an l1.g_2
 * or ComposableLambda holder with a constant key. The states and callbacks from the constructor
 * are only forwarded to the item lambdas; nothing here reads or writes their values. draft reaches
 * three items, onInvite reaches two, and user reaches five.
 */
package app.ui.screens

import android.content.Context
import app.navigation4.ProfileScreenLambda
import app.functions.ActionCallback
import app.ui.dispatch.ProfileContentLambda
import app.ui.dispatch.ScreenLambda
import com.valtetro.app.core.model.AppUser

/** The states the constructor takes, MutableState and State (README: runtime-handed types). */
private typealias h1_2 = androidx.compose.runtime.MutableState<Any?>
private typealias d3_2 = androidx.compose.runtime.State<Any?>

/** Lazy list content of the profile screen; the admin entry is added only for admin users. */
class ProfileListContent(
    val user: AppUser,
    draft: h1_2,
    val context: Context,
    val memberState: h1_2,
    val onEdit: ge.c_2,
    val onInvite: ge.c_2,
    val onRemove: ge.a_2,
    val linkedState: h1_2,
    val pendingState: h1_2,
    val onAccept: ge.a_2,
    val sharedState: h1_2,
    val archivedState: h1_2,
    val selectionState: h1_2,
    val onExport: ActionCallback,
    val onImport: ActionCallback,
    val onSync: ActionCallback,
    val filterState: h1_2,
) : ge.c_2 {
    /**
     * The constructor's h1_2 is stored under the d3_2 type that the item lambdas receive.
     */
    val draft: d3_2 = draft

    // d0.c_2.b is called once per item in the order below. That makes eight calls for a non-admin
    // user and nine for an admin, with the HomeContentLambda item as the sixth.
    override fun invoke(p1: Any?): Any? {
        val user = user
        val draft = draft
        val lazyListScope = p1 as d0.j_2
        d0.c_2.b(lazyListScope, l1.g_2(-940840763, ScreenLambda(13, user, draft), true))
        d0.c_2.b(lazyListScope, l1.g_2(-1800003908, ListItemLambda(draft, 1), true))
        d0.c_2.b(lazyListScope, l1.g_2(338835965, HomeCardContent(user, 5), true))
        d0.c_2.b(lazyListScope, l1.g_2(-1817291458, FamilyContentLambda(user, context, memberState, 12), true))
        d0.c_2.b(lazyListScope, l1.g_2(321548415, FamilyContentLambda(user, onEdit, onInvite, 13), true))
        if (user.isAdmin()) {
            d0.c_2.b(lazyListScope, l1.g_2(-1894015520, HomeContentLambda(onRemove, 6), true))
        }
        d0.c_2.b(lazyListScope, l1.g_2(-1834579008, ProfileScreenLambda(linkedState, pendingState, sharedState, archivedState, selectionState, user, onAccept), true))
        d0.c_2.b(lazyListScope, l1.g_2(304260865, ScreenLambda(14, draft, onInvite), true))
        d0.c_2.b(lazyListScope, lambdas.ComposableLambda(-1851866558, ProfileContentLambda(onExport, onImport, onSync, filterState, 6), true))
        return rd.a0_2.a
    }
}
