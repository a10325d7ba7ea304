package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valtetro.app.R

/**
 * The pending route: the account waits for a family admin's approval. [statusText] is the session's
 * pending message; signing out is the only way on. Drawn by FamilyScreens.PendingRequestScreen.
 */
@Composable
internal fun PendingRequestContent(statusText: String, onLogout: () -> Any?) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogoHeader()
        Icon(
            Icons.Filled.HourglassTop,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(48.dp),
        )
        Text(stringResource(R.string.pending_title), style = MaterialTheme.typography.headlineSmall)
        Text(statusText, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        Text(
            stringResource(R.string.pending_hint),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        OutlinedButton(onClick = { onLogout() }, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            Text(stringResource(R.string.pending_sign_out))
        }
    }
}

/** As compiled callers call it (AuthScreenLambda kind 0): the first commit's FamilyScreens.PendingRequestScreen. */
fun PendingApprovalScreen(statusText: String, onLogout: () -> Unit, composer: b1.k0_2, changed: Int) {
    FamilyScreens.PendingRequestScreen(statusText, onLogout as? ge.a_2 ?: object : ge.a_2 { override fun invoke() = onLogout() }, composer, changed)
}
