package theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/**
 * An alert status chip's text; kind 5 is the member safety card's alert interval: the member's own
 * day count (held to 1..7) when [custom], else the 7-day default.
 */
class AlertStatusContent(val kind: Int, val user: AppUser, val custom: Boolean) : (b1.k0_2, Int) -> Unit {
    override fun invoke(composer: b1.k0_2, changed: Int) = composable(composer) {
        Text(
            if (custom) appString(R.string.safety_custom_alert_threshold, user.customAlertDays.coerceIn(1, 7))
            else appString(R.string.safety_default_alert_threshold),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
