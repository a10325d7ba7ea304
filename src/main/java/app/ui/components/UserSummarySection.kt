/*
 * Connects a caller that passes a composer and change flags to plain Compose code. render hands
 * its composer to composable, and the card body then runs as ordinary composables. The role badge
 * is drawn through HeritageScreens, using a handle made from currentComposer.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.heritage.HeritageScreens
import com.valtetro.app.core.model.AppUser

/**
 * A user in short, as HomeCardContent's kind 2 calls it (`render(user, composer, changed)`): the full name with the
 * role badge, then the email.
 */
object UserSummarySection {
    @JvmStatic
    fun render(user: AppUser, composer: b1.k0_2, changed: Int) = composable(composer) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Centering vertically keeps the badge lined up with the middle of the title when
                // their heights differ.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(user.fullName, style = MaterialTheme.typography.titleMedium)
                    // The badge gets currentComposer as it stands inside this Row, not render's
                    // composer parameter, and 0 as its changed flags.
                    HeritageScreens.showRoleBadge(user.role, b1.k0_2.of(currentComposer), 0)
                }
                Text(user.email, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
