package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import androidx.compose.runtime.currentComposer
import app.ui.screens.HomeCardContent

/**
 * The profile tab's account details, as HomeCardContent's last kind calls it (`render(user, composer, changed)`):
 * the user's email, phone number where given and role, then the family id and the month they joined (kind 4's card).
 */
object UserDetailsSection {
    @JvmStatic
    fun render(user: AppUser, composer: b1.k0_2, changed: Int) = composable(composer) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DetailRow(appString(R.string.login_email), user.email)
                user.phoneNumber?.takeIf { it.isNotBlank() }?.let { DetailRow(appString(R.string.member_phone_number), it) }
                DetailRow(appString(R.string.profile_role), user.role)
            }
        }
        // The family id and the month they joined: HomeCardContent's kind 4 card.
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            HomeCardContent(user, 4).invoke(this, b1.k0_2.of(currentComposer), 0)
        }
    }

    @Composable
    private fun DetailRow(label: String, value: String) {
        Column {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
