package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.family.MemberDetailUiState

/**
 * A profile list item over the user's member state (`ListItemLambda(state, kind)`, as ProfileListContent builds
 * it with kind 1): while the user is linked to no member, the card of ContentRenderer 14 (the link icon and
 * "not linked to a member" notice, PageLambdas' badge); once a member is found it draws nothing (the header and
 * the member's card show it). Only kind 1 is built.
 */
class ListItemLambda(@JvmField val state: Any?, @JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        val detail = (state as androidx.compose.runtime.State<*>).value as MemberDetailUiState
        if (detail.member != null || detail.isLoading) return Unit
        composable(composer) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                ContentRenderer(14).invoke(this, app.cel.functions.Composer(currentComposer), 0)
            }
        }
        return Unit
    }
}
