/*
 * Returns composable content that shows one icon in two ways by label: 0 gives the bare icon with
 * the string as its accessibility description, and any other label lays out an 18 dp icon, a 10 dp
 * gap and the string as a 16 sp label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// label 0 is badged-box content, any other value is button content
fun ContentLambda3(onDelete: ImageVector, backupState: String, label: Int): @Composable (Any.() -> Unit) {
    return {
        when (label) {
            0 -> {
                Icon(
                    imageVector = onDelete,
                    contentDescription = backupState
                )
            }
            else -> {
                // This icon has no description because the Text beside it already carries the same
                // string.
                Icon(
                    imageVector = onDelete,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = backupState,
                    style = MaterialTheme.typography.labelLarge.copy(fontSize = 16.sp)
                )
            }
        }
    }
}
