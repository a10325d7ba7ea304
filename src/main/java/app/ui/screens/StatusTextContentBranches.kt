package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import appcontext.AppContextHolder
import com.valtetro.app.R
import theme.SubtleText
import widgets.CenteredMessage
import widgets.NewsCountBadge

// StatusTextContent's kinds 3 (centred message: widgets.CenteredMessage), 5 (count badge: theme.SubtleText), 6 (news
// badge: widgets.NewsCountBadge), 8 (badge: BadgeTextColor) and its last branch (profile_safety_days plurals), all in
// no file, split off when its events kinds 0-2 (the events tab's counts, the countdown) joined the build; no caller
// builds them.
fun StatusTextContent.renderOther() {
        when (this.kind) {
            3 -> {
                CenteredMessage(this.textResId)
            }
            5 -> {
                val countState: Int = this.textResId
                Text(
                    text = countState.toString(),
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelMedium.copy(color = SubtleText),
                )
            }
            6 -> {
                NewsCountBadge(this.textResId)
            }
            8 -> {
                Text(
                    text = this.textResId.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = BadgeTextColor),
                )
            }
            else -> {
                // As in kind 7, the same count picks the plural form and is inserted into the
                // text.
                val daysState = this.textResId
                Text(
                    text = AppContextHolder.application.resources.getQuantityString(
                        R.plurals.profile_safety_days,
                        daysState,
                        daysState,
                    ),
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
            }
        }
}
