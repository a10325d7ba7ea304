/*
 * Draws a loading state: a spinner centred in all the available space, with an optional message
 * under it. The second overload takes an explicit composer and change mask, so compiled callers
 * reach the same composable.
 */
package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cel.functions.Composer

/** Full-size centred spinner, with the message under it when there is one. */
@Composable
fun LoadingIndicator(message: String? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        // A null message draws only the spinner. An empty string still adds a Text and its 16 dp
        // gap.
        if (message != null) {
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** As compiled callers call it. */
fun LoadingIndicator(message: String?, composer: Composer, changed: Int) {
    // The changed mask is not read here; only the composer is handed on.
    app.bridge.composable(composer) { LoadingIndicator(message) }
}
