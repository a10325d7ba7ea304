/*
 * Builds the Compose card for choosing a child's photo, reading and displaying shared mutable
 * state that the caller owns. The lazy-list item wraps the card content, which shows an avatar, a
 * status line and a button. The button opens the photo picker through the given launcher, and the
 * caller's result handler sets the photo. Because the state values are read during composition, a
 * new photo or name recomposes the card.
 */
package app.ui.family

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.heritage.AppUiUtils

class ChildCardContent(
    val photoUri: MutableState<Uri?>,
    val childName: MutableState<String>,
    val onPhotoPick: ActivityResultLauncher<Array<String>>
) {
    // Lazy list item that wraps the photo section in a full-width card
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Card(modifier = Modifier.fillMaxWidth(), content = cardContent)
    }

    /**
     * Declared after itemContent, but it is read only when the item lambda runs, which happens
     * after construction.
     */
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null Uri passes a null imageUrl to Avatar.
            val imageUrl = photoUri.value?.toString()
            val name = childName.value
            // A blank name such as "  " falls back to "Child" as the accessibility description.
            AppUiUtils.Avatar(
                imageUrl = imageUrl,
                contentDescription = if (name.isBlank()) "Child" else name,
                modifier = Modifier.size(64.dp)
            )
            // Weight 1 gives the text column all the row width left after the 64dp avatar and the
            // 12dp spacing.
            Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(text = "Child photo", fontWeight = FontWeight.Medium)
                // This line and the button label switch on whether a photo Uri is set.
                Text(
                    text = if (photoUri.value == null) "Optional. This becomes the child's profile picture." else "Photo selected.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                // Passes a single MIME pattern, so the picker is asked for images only.
                TextButton(
                    onClick = {
                        onPhotoPick.launch(arrayOf("image/*"))
                    }
                ) {
                    Text(if (photoUri.value == null) "Choose photo" else "Change photo")
                }
            }
        }
    }
}
