/*
 * Renders a numeric badge chosen by kind. Kind 0 shows a default badge only for a positive count,
 * and kind 2 shows an error-coloured badge for any non-null count. Both delegate their inner text
 * to another BadgeContent instance.
 */
package app.ui.screens

import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class BadgeContent(private val kind: Int, private val count: Int?) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val count = count
                if (count != null && count > 0) {
                    Badge { BadgeContent(1, count)() }
                }
            }
            // Assumes count is non-null; kinds 0 and 2 reach this text only after checking it.
            1 -> Text(count!!.toString())
            2 -> {
                val count = count
                if (count != null) {
                    Badge(containerColor = MaterialTheme.colorScheme.error) { BadgeContent(3, count)() }
                }
            }
            else -> Text(count!!.toString())
        }
    }
}
