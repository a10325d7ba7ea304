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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The profile tab's account details, as HomeCardContent's last kind calls it (`render(user, composer, changed)`):
 * the user's email, phone number where given, role, and the month they joined ("MMM yyyy", as kind 4 prints it).
 */
object UserDetailsSection {
    @JvmStatic
    fun render(user: AppUser, composer: b1.k0_2, changed: Int) = composable(composer) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DetailRow(appString(R.string.login_email), user.email)
                user.phoneNumber?.takeIf { it.isNotBlank() }?.let { DetailRow(appString(R.string.member_phone_number), it) }
                DetailRow(appString(R.string.profile_role), user.role)
                val since = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Date(user.createdAt))
                Text(appString(R.string.profile_member_since, since), style = MaterialTheme.typography.bodySmall)
            }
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
