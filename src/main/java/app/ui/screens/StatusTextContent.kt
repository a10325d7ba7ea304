/*
 * Draws one small text element in Compose for a single Int, choosing the layout by kind: a
 * formatted count string, a pluralised day count, a string resource on one ellipsised line, a
 * plain or offset number with padding and a label style, or a call to CenteredMessage,
 * NewsCountBadge or dayCountdownLabel. Despite its name, textResId is looked up as a string
 * resource only in kind 4; kinds 0, 1, 5, 7, 8, 9 and the default branch use it as a number.
 * invoke passes its first argument, a Composer, to app.bridge.composable, which runs content().
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import androidx.compose.runtime.Composable
import com.valtetro.app.R
import androidx.compose.ui.text.font.FontWeight
import theme.BadgeTextColor
import theme.SubtleText
import widgets.CenteredMessage
import widgets.NewsCountBadge

// Small text contents built from a single Int value, picked by kind.
class StatusTextContent(@JvmField val textResId: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The middle argument is not stored.
    constructor(textResId: Int, changed: Int, kind: Int) : this(textResId, kind)

    /**
     * p2 is never read, so the value passed with the Composer has no effect on what is drawn.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        app.bridge.composable(p1 as androidx.compose.runtime.Composer) { content() }

    /** The body, run as source-form Compose in the Composer invoke is handed (p1). */
    @Composable
    private fun content(): Any? {
        when (this.kind) {
            0 -> {
                // The Int fills the format placeholder of the string, so a count of 3 appears as 3
                // in the text.
                val result = AppContextHolder.application.getString(R.string.event_upcoming_count, this.textResId)
                Text(text = result)
            }
            1 -> {
                val result_1 = AppContextHolder.application.getString(R.string.event_past_count, this.textResId)
                Text(text = result_1)
            }
            2 -> {
                dayCountdownLabel(this.textResId)
            }
            4 -> {
                val context = AppContextHolder.application
                // Here the Int is a resource id; an id with no string resource makes getString
                // throw Resources.NotFoundException.
                val string = context.getString(textResId)
                Text(
                    text = string,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            7 -> {
                // The Int is passed twice: once as the quantity that picks the plural form and
                // once as the format argument, so 1 selects the singular form and shows 1.
                val plurals = AppContextHolder.application.resources.getQuantityString(
                    R.plurals.safety_days_inactive,
                    this.textResId,
                    this.textResId,
                )
                Text(
                    text = plurals,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = Color.White),
                )
            }
            9 -> {
                // Shows the value plus one, so 0 displays "1".
                Text(
                    text = java.lang.String.valueOf((this.textResId + 1)),
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = Color.White),
                )
            }
            3 -> {
                CenteredMessage(this.textResId)
            }
            5 -> {
                // Shown as it is with no lookup, unlike kind 9, which adds one.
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
                // Same plain number as kind 5, but with labelSmall, BadgeTextColor and tighter
                // padding.
                Text(
                    text = this.textResId.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = BadgeTextColor),
                )
            }
            else -> {
                // Every kind not matched above, including negative kinds and any above 9, lands
                // here and shows the profile day count with the same quantity-and-argument plural
                // lookup as kind 7.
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
        // Always returns Unit, because each branch draws its content instead of producing a value.
        return Unit
    }
}
