package app.ui.screens

import app.bridge.composable
import app.heritage.ListItemViews
import com.valtetro.app.core.model.Member

/** The member row compiled list items call (FamilyListItems kind 0), as called: composer and changed last. */
object MemberRowUi {
    /** A member's row, as ListItemViews.MemberItem draws it; a tap hands [onClick] the member. */
    @JvmStatic
    fun showMemberRow(member: Member, onClick: (Any?) -> Unit, composer: b1.k0_2, changed: Int) =
        composable(composer) { ListItemViews.MemberItem(member, { onClick(member) }, androidx.compose.ui.Modifier, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0) }
}
