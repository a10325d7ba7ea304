package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/** The travel note card's body (kind 3: the member safety card): the label, then the member's note. */
class TravelNoteContent(val user: AppUser, val kind: Int) : (b0.y_2, b1.k0_2, Int) -> Unit {
    override fun invoke(scope: b0.y_2, composer: b1.k0_2, changed: Int) = composable(composer) {
        Column(Modifier.padding(10.dp)) {
            Text(appString(R.string.safety_travel_note), style = MaterialTheme.typography.labelMedium, color = AppColorScheme.TextHint)
            Text(user.travelNote, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextPrimary)
        }
    }
}
