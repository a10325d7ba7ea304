package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.context.appString
import app.ui.screens.memorial.colorOutline
import com.valtetro.app.R
import com.valtetro.app.data.model.MemorialTribute

/**
 * TributeItem as compiled (EntryCardRenderer's tribute rows): a card whose body is MemorialTributeCard
 * (author, date, the delete button for [isOwner], the text and TributeReactions' row), and the delete
 * prompt the button opens; [onDelete] runs once it is confirmed. A reaction goes to [onEmoji] as
 * (tribute id, emoji key). Blank author or text and a missing date are filled as the source-form
 * TributeItem fills them.
 */
fun TributeItem(
    tribute: MemorialTribute, currentUserId: String, isOwner: Boolean, memorialName: String,
    onEmoji: (String, String) -> Unit, onDelete: () -> Unit, composer: b1.k0_2, changed: Int,
) {
    composer.a0(-1098573862)
    app.bridge.composable(composer) {
        val menuState = remember { mutableStateOf(false) }
        val authorName = tribute.authorName.ifBlank { appString(R.string.memorial_family_member) }
        val content = tribute.content.ifBlank { appString(R.string.memorial_tribute_fallback) }
        val dateMillis = if (tribute.createdAt > 0) tribute.createdAt else System.currentTimeMillis()
        val body = MemorialTributeCard(
            content, tribute, currentUserId, { t, emoji -> onEmoji(t.tributeId, emoji.key) }, isOwner, authorName,
            dateMillis, menuState, memorialName,
        )
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(0.5.dp, colorOutline),
        ) {
            body(this, b1.k0_2.of(currentComposer), 0)
        }
        if (menuState.value) {
            ConfirmDialog(
                title = appString(R.string.memorial_delete_tribute_title),
                message = appString(R.string.memorial_delete_tribute_description),
                onConfirm = {
                    onDelete()
                    menuState.value = false
                },
                onDismiss = { menuState.value = false },
            )
        }
    }
    composer.t()?.updateScope { c, _ ->
        TributeItem(tribute, currentUserId, isOwner, memorialName, onEmoji, onDelete, b1.k0_2.of(c), b1.s_2.G(changed or 1))
    }
}
