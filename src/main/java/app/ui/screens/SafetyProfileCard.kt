/*
 * Renders a card for editing safety settings: an alert delay chosen on a slider, three risk
 * summaries, an emergency prompt text field and a save button. It holds no state of its own.
 * hourIndex and emergencyPrompt are read from the parameters, and each edit is only reported
 * through onHourIndexChange or onEmergencyPromptChange, so the controls change on screen only
 * after the caller passes new values back. signingInData switches the save button between an
 * enabled label and a disabled spinner.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.heritage.ProfileComposables
import app.context.appString as S
import app.ui2.AppColorScheme.TextHint
import app.ui2.AppColorScheme.TextPrimary
import app.ui2.AppColorScheme.TextSecondary
import com.valtetro.app.R
import kotlin.math.roundToInt

/**
 * accent colors the day pill and the slider, and hourIndex is expected in 1..7 to match the slider
 * range. onSave is called on each tap of the enabled button and is not given the current values,
 * so the caller must already hold them.
 */
@Composable
internal fun SafetyProfileCard(
    accent: Color,
    hourIndex: Int,
    emergencyPrompt: String,
    signingInData: Boolean,
    onHourIndexChange: (Int) -> Unit,
    onEmergencyPromptChange: (String) -> Unit,
    onSave: () -> Unit
) {
    // Semantic risk range colors
    val riskHigh = Color(0xFFBA1A1A)
    // These three colors are used only by the risk summary row below, one per range.
    val riskCaution = Color(0xFFE08C2A)
    val riskStandard = Color(0xFF2E7D32)

    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the title next to it.
                Icon(
                    ProfileComposables.PawIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFF7A3E00)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    S(R.string.profile_safety_title),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = Color(0xFF7A3E00), fontWeight = FontWeight.Bold
                    )
                )
            }
            Text(
                S(R.string.profile_safety_description),
                style = MaterialTheme.typography.bodySmall.copy(color = TextSecondary)
            )
            HorizontalDivider(color = Color(0xFFE8D5B8))

            // ── Time Defaults ──
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    S(R.string.profile_safety_alert_after),
                    style = MaterialTheme.typography.bodyMedium.copy(color = TextPrimary, fontWeight = FontWeight.Medium)
                )
                // The pill shows the current hourIndex formatted with the same string resource as
                // each label under the slider, so it matches the label at the thumb's position.
                Surface(shape = CircleShape, color = accent) {
                    Text(
                        S(R.string.profile_safety_day_short, hourIndex),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelLarge,
                        color = Color.White
                    )
                }
            }
            // With valueRange 1f..7f and steps = 5, the slider has five stops between its ends,
            // seven positions in all, at the whole numbers 1 through 7. roundToInt turns the
            // reported float into an Int, so a value such as 3.9999f lands on 4 rather than being
            // truncated to 3. The slider is controlled: it reflects hourIndex, so the thumb stays
            // put unless the caller updates it.
            Slider(
                value = hourIndex.toFloat(),
                onValueChange = { onHourIndexChange(it.roundToInt()) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 1f..7f,
                steps = 5,
                colors = SliderDefaults.colors(
                    thumbColor = accent,
                    activeTrackColor = accent,
                    inactiveTrackColor = Color(0xFFE8D5B8)
                )
            )
            // Day labels row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                (1..7).forEach { h ->
                    Text(
                        S(R.string.profile_safety_day_short, h),
                        style = MaterialTheme.typography.labelSmall.copy(color = TextHint)
                    )
                }
            }

            // ── Risk Summary ──
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each call takes a title string, a range string and the matching color declared
                // above, in that order, and the Row spaces the three summaries 12dp apart.
                RiskSummary(S(R.string.profile_risk_high), S(R.string.profile_risk_high_range), riskHigh)
                RiskSummary(S(R.string.profile_risk_caution), S(R.string.profile_risk_caution_range), riskCaution)
                RiskSummary(S(R.string.profile_risk_standard), S(R.string.profile_risk_standard_range), riskStandard)
            }

            // ── Emergency Prompt ──
            HorizontalDivider(color = Color(0xFFE8D5B8))
            // The field is controlled by emergencyPrompt, so each keystroke goes to
            // onEmergencyPromptChange and shows only after the caller passes the new text back.
            // maxLines = 3 caps the field's height at three lines; it does not limit how much text
            // can be entered.
            OutlinedTextField(
                value = emergencyPrompt,
                onValueChange = onEmergencyPromptChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(S(R.string.profile_emergency_prompt_label)) },
                placeholder = { Text(S(R.string.profile_emergency_prompt_placeholder)) },
                leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                maxLines = 3,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(0xFFC47A1A),
                    unfocusedBorderColor = Color(0xFFE8D5B8)
                )
            )

            // ── Save Button ──
            Button(
                onClick = onSave,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !signingInData,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF7A3E00)
                )
            ) {
                // While signingInData is true the button is disabled and a small spinner replaces
                // the label, so taps cannot call onSave during that time.
                if (signingInData) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = Surface00
                    )
                } else {
                    // The label uses a fixed 15sp bold TextStyle instead of a theme typography
                    // style, and reuses the card's title string.
                    Text(
                        S(R.string.profile_safety_title),
                        style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}
