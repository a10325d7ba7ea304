package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.data.model.MissingField

/** The pill beside a missing field: how many points filling it in adds to the score. */
@Composable
internal fun MissingFieldBadge(field: MissingField, color: Color) {
    Text(
        text = stringResource(R.string.profile_completeness_points, field.points),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.labelSmall.copy(color = color, fontWeight = FontWeight.Bold),
    )
}

/** The completeness card's button label. */
@Composable
internal fun ProfileCompletenessButtonLabel() {
    Text(stringResource(R.string.profile_completeness_complete))
}
