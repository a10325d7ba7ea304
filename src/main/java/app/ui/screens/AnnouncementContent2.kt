/*
 * Draws one announcement element as a composable object, picked by the integer kind. Kind 0 draws
 * a priority badge keyed on the text, and kind 3 draws a centered update notice built from the
 * text and the priority value.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AppContextHolder
import com.valtetro.app.R

/**
 * It implements the composable function type, so an instance can be passed to any slot that
 * expects a composable lambda.
 */
class AnnouncementContent2(
    val text: String,
    val kind: Int,
    val priority: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Matching is case-insensitive because of uppercase, so "high" and "Urgent" both
                // get the siren prefix. Any text that matches no group falls to the pin.
                val prefix = when (text.uppercase()) {
                    "URGENT", "HIGH" -> "🚨"
                    "IMPORTANT" -> "📢"
                    else -> "📌"
                }
                // This uses the same groups as the prefix, so the emoji and the label always agree
                // for a given text.
                val label = when (text.uppercase()) {
                    "HIGH", "URGENT" -> AppContextHolder.application.getString(R.string.news_priority_urgent)
                    "IMPORTANT" -> AppContextHolder.application.getString(R.string.news_priority_important)
                    else -> AppContextHolder.application.getString(R.string.news_priority_normal)
                }
                Text(prefix + " " + label, Modifier.padding(horizontal = 10.dp, vertical = 5.dp), priorityColor(text),
                    fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
            }
            3 -> Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text, Modifier.padding(bottom = 12.dp), Color(4294898664), fontSize = 15.sp, textAlign = TextAlign.Center, lineHeight = 22.sp)
                // Here the priority value serves as the format argument of the version string.
                Text(AppContextHolder.application.getString(R.string.force_update_version, priority), color = Color(4292126832), fontSize = 13.sp, textAlign = TextAlign.Center)
            }
            // Kinds 1, 2, 4-6 and the last branch wait in AnnouncementContent2Branches.kt.
            else -> Unit
        }
    }
}
