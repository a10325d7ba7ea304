package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/**
 * A count badge's text; kind 7 is the member safety card's day count ("10d", the days the member
 * has been inactive), drawn in white on the card's red badge.
 */
class CountBadgeContent(val count: Int, val kind: Int) : (b1.k0_2, Int) -> Unit {
    override fun invoke(composer: b1.k0_2, changed: Int) = composable(composer) {
        Text(
            appString(R.string.profile_safety_day_short, count),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
