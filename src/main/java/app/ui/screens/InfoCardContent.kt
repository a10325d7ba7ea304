/*
 * Lays out an info card row with a weighted text column, followed by an optional text button that
 * calls onAction. The column holds the title in titleColor and the body in a fixed colour.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Title, body and an optional action button of an info card. */
class InfoCardContent(
    private val showAction: Boolean,
    private val familyType: String,
    private val detail: String,
    private val onAction: () -> Unit,
    private val title: String,
    private val titleColor: Color,
    private val body: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text column the remaining width, which keeps the button at the
            // row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    style = MaterialTheme.typography.titleMedium.copy(color = titleColor, fontWeight = FontWeight.SemiBold),
                )
                Text(
                    body,
                    modifier = Modifier.padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF7A5230)),
                )
            }
            // The button appears only when showAction is set, familyType is not HERITAGE and
            // detail has non-whitespace text. A detail of only spaces hides it.
            if (showAction && familyType != "HERITAGE" && !detail.isBlank()) {
                // The label is drawn by ActionButtonLabel, variant 0, in the title colour.
                TextButton(onClick = onAction) { ActionButtonLabel(0, titleColor)() }
            }
        }
    }
}
