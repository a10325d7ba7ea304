/*
 * Shows a member's profile completeness as a card with a score, an animated progress bar and, for
 * incomplete profiles, a prompt whose button calls onGoEdit. The score comes from
 * ProfileCompletenessCalculator and drives every color choice through fixed thresholds, using the
 * private colors declared below.
 */
package app.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.ProfileCompletenessCalculator

private val accentBrownColor = Color(0xFF7A3E00)
private val midProgressColor = Color(0xFFC47A1A)
private val warningContainerColor = Color(0xFFFFF4E6)
private val darkTextColor = Color(0xFF3D1F00)
private val mutedTextColor = Color(0xFFA07850)
private val completeColor = Color(0xFF2E7D32)
private val completeContainerColor = Color(0xFFF0FFF4)

@Composable
fun ProfileCompletenessCard(
    member: Member?,
    onGoEdit: () -> Unit
) {
    // A null member renders nothing at all, not an empty card.
    if (member == null) return
    // The calculation is kept across recompositions and redone only when member changes by
    // equality.
    val result = remember(member) { ProfileCompletenessCalculator.calculate(member) }
    val score = result.score
    // The score is treated as a percentage and scaled to 0..1 for the bar. When the score later
    // changes, the bar animates from its old value to the new one over 900 ms, while the first
    // showing starts at the target.
    val animatedProgress by animateFloatAsState(
        targetValue = score / 100f,
        animationSpec = tween(durationMillis = 900, easing = FastOutSlowInEasing),
        label = "profileProgress"
    )
    // The bar and percentage use three bands, while the container and border below use only two.
    // At 85 all are green. At 65 the bar is amber on the warning container. At 30 the bar turns
    // red on the same warning container with an amber border.
    val progressColor = when {
        score >= 80 -> completeColor
        score >= 50 -> midProgressColor
        else -> Color(0xFFBA1A1A)
    }
    val containerColor = if (score >= 80) completeContainerColor else warningContainerColor
    val borderColor = if (score >= 80) {
        completeColor.copy(alpha = 0.4f)
    } else {
        midProgressColor.copy(alpha = 0.4f)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = "\uD83D\uDC64 ", style = MaterialTheme.typography.bodyLarge)
                Text(
                    text = "Your Profile",
                    style = MaterialTheme.typography.titleMedium,
                    color = darkTextColor,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = "$score%",
                    style = MaterialTheme.typography.titleMedium,
                    color = progressColor
                )
            }
            // The track reuses the 40% alpha border color, so the unfilled part matches the card's
            // edge.
            LinearProgressIndicator(
                progress = { animatedProgress },
                color = progressColor,
                trackColor = borderColor,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(8.dp)
            )
            // The prompt needs both a score below 80 and at least one missing field, so a low
            // score with an empty missingFields list shows only the bar.
            if (score < 80 && result.missingFields.isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 10.dp)
                ) {
                    Text(
                        text = "Complete your profile to unlock full features.",
                        style = MaterialTheme.typography.bodySmall,
                        color = mutedTextColor,
                        modifier = Modifier.weight(1f)
                    )
                    OutlinedButton(
                        onClick = onGoEdit,
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        Text("Fill Out Profile")
                    }
                }
            }
        }
    }
}
