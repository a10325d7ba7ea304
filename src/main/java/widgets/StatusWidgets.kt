package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AccentColor
import theme.TextSecondary

/** A message string, centred across the width (StatusTextContent kind 3). */
@Composable
fun CenteredMessage(textResId: Int) {
    Text(
        stringResource(textResId),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.copy(color = TextSecondary),
    )
}

/** The count of unread news on an accent badge (StatusTextContent kind 6). */
@Composable
fun NewsCountBadge(count: Int) {
    Badge(containerColor = AccentColor, contentColor = Color.White) { Text(count.toString()) }
}
