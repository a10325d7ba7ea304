package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valtetro.app.core.model.Member

/**
 * A member's row in the family list (FamilyListItemContent variant 0): the name over its relationship to the viewing
 * member; a tap runs [onClick]. Chosen here: a list item's look.
 */
fun FamilyInfoRow(member: Member, relationText: String, onClick: () -> Unit, composer: Composer, extraFlags: Int) =
    app.bridge.composable(composer) {
        ListItem(
            headlineContent = { Text(member.fullName) },
            supportingContent = { Text(relationText) },
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
