/*
 * Renders one of four card layouts, picked by an integer kind, from three strings whose meaning
 * depends on the layout. The invoke operator hands off to a private composable for each kind. Each
 * layout either formats the strings into string resources read through AppContextHolder or shows
 * them as given. Colors come from package-level values and from app.theme and app.ui.screens.
 */
package app.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.AppContextHolder
import app.theme.bodyTextColor
import app.theme.headingTextColor
import app.ui.screens.rowAccentColor
import app.ui.screens.rowBadgeContent
import app.ui.screens.rowSubtitleColor
import app.ui.screens.rowTitleColor
import app.ui.screens.statSubtitleColor
import app.ui.screens.statTitleColor
import com.valtetro.app.R

/**
 * The strings have no fixed roles. In the upgrade layout, planName is the next plan, fromName a
 * subtitle and toName a price. In the blood layout, all three are formatted into resource strings.
 * The other two layouts show them as they are.
 */
class CardContent(
    val kind: Int,
    val planName: String,
    val fromName: String,
    val toName: String,
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Kinds 0, 1 and 2 pick fixed layouts, and every other value, negatives included, falls to
        // the weighted row layout, so an unexpected kind still renders.
        when (kind) {
            0 -> upgradePlanCard()
            1 -> bloodCard()
            2 -> relationCard()
            else -> weightedCard()
        }
    }

    @Composable
    private fun upgradePlanCard() {
        Column(modifier = Modifier.padding(16.dp)) {
            // planName goes into the upgrade_next_plan format string rather than being shown
            // alone.
            Text(
                AppContextHolder.getString(R.string.upgrade_next_plan, planName),
                style = MaterialTheme.typography.titleMedium.copy(color = brandColor, fontWeight = FontWeight.Bold),
            )
            Text(
                fromName,
                style = MaterialTheme.typography.bodySmall.copy(color = borderColor),
            )
            // Price and benefit are only shown when a price is known
            if (toName.isNotEmpty()) {
                // An empty toName hides both the price and the benefit line, leaving a two-line
                // card; any non-empty value, even whitespace, shows both.
                Spacer(Modifier.height(6.dp))
                Text(
                    toName,
                    style = MaterialTheme.typography.titleLarge.copy(color = highlightColor, fontWeight = FontWeight.Bold),
                )
                Text(
                    AppContextHolder.getString(R.string.upgrade_benefit),
                    style = MaterialTheme.typography.labelSmall.copy(color = textColor),
                )
            }
        }
    }

    @Composable
    private fun bloodCard() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                AppContextHolder.getString(R.string.blood_compatibility),
                color = headingTextColor,
                fontWeight = FontWeight.SemiBold,
            )
            // fromName fills the receive line and toName the donate line, each formatted after
            // planName.
            Text(
                AppContextHolder.getString(R.string.blood_receive_from, planName, fromName),
                color = bodyTextColor,
            )
            Text(
                AppContextHolder.getString(R.string.blood_donate_to, planName, toName),
                color = bodyTextColor,
            )
        }
    }

    @Composable
    private fun relationCard() {
        Column(
            modifier = Modifier.padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // planName uses a fixed 28sp size with no theme style, unlike the two lines below it.
            Text(planName, fontSize = 28.sp)
            Spacer(Modifier.height(6.dp))
            // Column alignment already centers a single-line Text, so textAlign only matters once
            // fromName wraps.
            Text(
                fromName,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall.copy(color = statTitleColor, fontWeight = FontWeight.SemiBold),
            )
            Text(
                toName,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(color = statSubtitleColor),
            )
        }
    }

    @Composable
    private fun weightedCard() {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(planName, fontSize = 22.sp)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after planName, the spacers and the
            // badge, so long text wraps instead of pushing the badge off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    fromName,
                    style = MaterialTheme.typography.bodyMedium.copy(color = rowTitleColor, fontWeight = FontWeight.Medium),
                )
                Text(
                    toName,
                    style = MaterialTheme.typography.bodySmall.copy(color = rowSubtitleColor),
                )
            }
            Spacer(Modifier.width(8.dp))
            // Every card gets the same badge: rowAccentColor at 12% alpha behind whatever
            // rowBadgeContent draws.
            Surface(
                shape = CircleShape,
                color = rowAccentColor.copy(alpha = 0.12f),
                content = rowBadgeContent,
            )
        }
    }
}
