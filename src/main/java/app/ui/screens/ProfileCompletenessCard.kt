/*
 * Draws a card that sums up how complete a profile is. It shows an icon and a message picked by
 * score band, the percentage, a progress bar and, while fields are still missing, up to three of
 * them with an action button. The score, the colours and the animated progress all come from the
 * caller, so the card holds no state of its own. It reads animatedProgress.value during
 * composition, so each new animation frame recomposes the bar at its new width.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import com.valtetro.app.data.model.ProfileCompletenessResult
import app.ui2.AppColorScheme.TextPrimary
import app.ui2.AppColorScheme.TextSecondary

/**
 * completenessScore drives the bands, the percentage and whether the missing-field section shows;
 * animatedProgress drives only the bar, so the two can differ while the animation runs.
 */
@Composable
private fun ProfileCompletenessCard(
    profileResult: ProfileCompletenessResult,
    completenessScore: Int,
    dividerColor: Color,
    indicatorColor: Color,
    animatedProgress: State<Float>,
    onActionClick: () -> Unit,
) {
    // The outer padding sits outside the card, giving a 20dp side margin from the screen edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = when {
                        // The icon bands use the same thresholds as the message below: 80 and up,
                        // 50 to 79, and under 50. For example, a score of 65 falls in the middle
                        // band for both.
                        completenessScore >= 80 -> "\u2705"
                        completenessScore >= 50 -> "\uD83D\uDCCB" // 📋
                        else -> "\u26A0\uFE0F" // ⚠️
                    },
                    fontSize = 20.sp,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Weight 1f gives this column all width left after the icon and the percentage, so
                // the percentage stays pinned to the right end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.profile_completeness_title),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = TextPrimary,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                    // Encouraging message
                    Text(
                        text = when {
                            completenessScore >= 80 -> stringResource(R.string.profile_completeness_high)
                            completenessScore >= 50 -> stringResource(R.string.profile_completeness_medium)
                            else -> stringResource(R.string.profile_completeness_low)
                        },
                        style = MaterialTheme.typography.bodySmall.copy(color = TextSecondary),
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The percentage uses indicatorColor, the same colour as the bar and the action
                // items.
                Text(
                    text = "$completenessScore%",
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = indicatorColor,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            // Progress bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(Color.LightGray.copy(alpha = 0.6f)),
            ) {
                // fillMaxWidth takes the progress as a fraction of the track; a value of 0.4 fills
                // 40% of the 10dp-high track. Clipping after sizing rounds the filled part's own
                // ends.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(animatedProgress.value)
                        .clip(RoundedCornerShape(5.dp))
                        .background(indicatorColor),
                )
            }
            // Action buttons for missing fields
            if (profileResult.missingFields.isNotEmpty() && completenessScore < 100) {
                HorizontalDivider(color = dividerColor)
                Text(
                    text = stringResource(R.string.profile_completeness_action),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = TextSecondary,
                        letterSpacing = 1.sp,
                    ),
                )
                // Shows at most the first three missing fields in list order; with five missing,
                // the last two are not listed.
                profileResult.missingFields.take(3).forEach { field ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.AddCircleOutline,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = indicatorColor,
                        )
                        // The label takes the remaining row width, which pushes the badge to the
                        // right edge.
                        Text(
                            text = field.label,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodySmall.copy(color = TextPrimary),
                        )
                        Surface(
                            shape = CircleShape,
                            color = indicatorColor.copy(alpha = 0.12f),
                        ) {
                            // The badge sits on a circle of indicatorColor at 12% opacity, so its
                            // background follows the score's colour.
                            MissingFieldBadge(field, indicatorColor)
                        }
                    }
                }
                // One button serves the whole section, whichever fields are listed; the click goes
                // straight to onActionClick.
                OutlinedButton(
                    onClick = onActionClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = indicatorColor),
                    border = BorderStroke(1.dp, indicatorColor),
                ) {
                    ProfileCompletenessButtonLabel()
                }
            }
        }
    }
}
