/*
 * Draws a member's card for callers that pass a compiled composer and changed flags last, handing
 * that composer to app.bridge.composable so ordinary Compose calls run inside it. The card is
 * clickable as a whole, shows an avatar beside the name, and adds one line of details only when
 * some are present.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.heritage.AppUiUtils
import com.valtetro.app.core.model.Member
import theme.TextPrimary
import theme.TextSecondary

/** Member cards compiled content calls (ScreenLambda 14), as called: composer and changed last. */
object MemberCards {
    /** A member's card: avatar, name, then the birth date and place where known; a tap runs [onClick]. */
    @JvmStatic
    fun MemberCard(member: Member, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            // The clickable modifier covers the full-width card, so a tap anywhere on it runs
            // onClick.
            Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    AppUiUtils.Avatar(member.photoUrl, member.fullName, Modifier.size(48.dp))
                    Column {
                        Text(member.fullName, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = TextPrimary)
                        // Null and blank values are both dropped: a birth date of "1950" with a
                        // blank location leaves only "1950".
                        val details = listOfNotNull(member.birthDate, member.currentLocation).filter { it.isNotBlank() }
                        // When neither value survives, the card shows no second line at all; when
                        // both do, they are joined as "date · place".
                        if (details.isNotEmpty()) Text(details.joinToString(" · "), color = TextSecondary)
                    }
                }
            }
        }
}
