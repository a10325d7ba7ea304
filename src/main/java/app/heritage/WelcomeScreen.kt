/*
 * Builds the welcome screen as one centred column: a logo header, a title and a subtitle, then
 * three actions that pass control back through the sign-in, join-family and create-family
 * callbacks. The buttons step down in emphasis: filled, then outlined, then a text button. Each
 * click only calls its callback and ignores what the callback returns.
 */
package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import app.bridge.cast
import app.ui.family.ParentComposables

/** The welcome route: sign in, join a family with an invite code, or create a new family. */
@Composable
internal fun WelcomeContent(onSignIn: () -> Any?, onJoinFamily: () -> Any?, onCreateFamily: () -> Any?) {
    // Spacing of 12 dp combined with CenterVertically keeps the gaps fixed and centres the whole
    // stack in the leftover height, and the 24 dp padding keeps it off the screen edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogoHeader()
        Text(
            stringResource(R.string.welcome_title),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.welcome_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        // Sign in and join share full width and a 52 dp height, so the two main buttons line up
        // exactly.
        Button(onClick = { onSignIn() }, modifier = Modifier.fillMaxWidth().height(52.dp)) {
            Text(stringResource(R.string.login_button))
        }
        OutlinedButton(onClick = { onJoinFamily() }, modifier = Modifier.fillMaxWidth().height(52.dp)) {
            Text(stringResource(R.string.welcome_join_family))
        }
        // The first commit's icon and label (SectionItemRenderer kind 28).
        TextButton(onClick = { onCreateFamily() }, content = cast(ParentComposables.sectionTitleLambda))
    }
}
