package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens.ScreenLambdaGroupThree
import com.valtetro.app.R

/**
 * Shown instead of the app while the installed version is below the configured minimum. The only
 * way on is the store page at [storeUrl].
 */
@Composable
fun ForceUpdateScreen(minVersion: String, message: String, storeUrl: String) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The launcher image, the "update required" label and the button's label are the first commit's
        // pieces (ScreenLambdaGroupThree: ScreenRenderer 27, 28 and ActionSlots 29).
        ScreenLambdaGroupThree.firstLambda(b1.k0_2.of(currentComposer), 0)
        Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.error) {
            ScreenLambdaGroupThree.secondLambda(b1.k0_2.of(currentComposer), 0)
        }
        Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        Text(
            stringResource(R.string.force_update_version, minVersion),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
        Button(onClick = { uriHandler.openUri(storeUrl) }) {
            ScreenLambdaGroupThree.thirdLambda(b1.k0_2.of(currentComposer), 0)
        }
    }
}
