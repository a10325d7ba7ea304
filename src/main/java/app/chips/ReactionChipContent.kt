package app.chips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.Color
import app.ui.screens.TributeReactions

/** A reaction chip's content: the emoji and its count, the count in the selected tint when [selected]. */
class ReactionChipContent(val emoji: String, val count: Int, val selected: Boolean) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        app.bridge.composable(p1 as b1.k0_2) {
            Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(emoji, style = MaterialTheme.typography.labelLarge)
                Spacer(Modifier.width(4.dp))
                Text(
                    count.toString(),
                    style = MaterialTheme.typography.labelMedium,
                    color = Color(if (selected) TributeReactions.selectedTint else TributeReactions.accentTint).toCompose(),
                )
            }
        }
        return Unit
    }
}
