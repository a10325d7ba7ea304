package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.BranchNode
import app.ui.screens.MemberCardContent

/**
 * One branch explorer row (AnimatedVisibilityContent): the node's member card (MemberCardContent),
 * indented by its depth; a tap calls [onClick], the card's toggle button [onToggle].
 */
@Composable
fun BannerCard(item: BranchNode, onClick: () -> Unit, onToggle: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(start = (item.depth * 16).dp, bottom = 8.dp)) {
        MemberCardContent(item.isExpanded, item.member, item.depth, onToggle).invoke(this, b1.k0_2.of(currentComposer), 0)
    }
}
