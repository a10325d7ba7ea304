/*
 * Renders one lazy-list item: an admin card that shows the family's invite code, how long that
 * code stays valid, a short description and two full-width buttons. The validity line is worked
 * out from the family's expiry timestamp against the device clock each time the card composes. The
 * filled button hands the current state and context to handleInviteButtonClick through a
 * remembered lambda. The outlined button calls the caller's onRegenerate and stays disabled while
 * the state reports loading. All visible text comes from string resources through
 * AppContextHolder, and both button bodies come from InviteCodeButtonContents.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import app.family.AdminUiState
import app.ui2.AppColorScheme
import app.context.AppContextHolder

/**
 * Admin card that shows the family's invite code, its remaining validity and
 * the buttons to act on the code or to regenerate it.
 */
@Composable
fun LazyItemScope.InviteCodeItem(
    familyState: AdminUiState,
    context: Context,
    onRegenerate: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.CardBackground),
        border = BorderStroke(1.dp, AppColorScheme.Outline.copy(alpha = 0.35f))
    ) {
        Column(
            modifier = Modifier.padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Rounded.Key,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColorScheme.Outline
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = AppContextHolder.getString(R.string.admin_invite_code),
                    color = AppColorScheme.TextSecondary,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(Modifier.height(12.dp))
            // With no family loaded, a single dash takes the code's place, and the whole expiry
            // block below is skipped. The wide letter spacing spreads the code's characters apart.
            Text(
                text = familyState.family?.inviteCode ?: "-",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(
                    color = AppColorScheme.TextPrimary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 6.sp
                )
            )
            // Copying the property into a local value lets the compiler treat it as non-null
            // inside the if block.
            val family = familyState.family
            if (family != null) {
                Spacer(Modifier.height(6.dp))
                val inviteCodeExpiresAt = family.inviteCodeExpiresAt
                // An expiry of 0 means the code never expires
                val expiryText = if (inviteCodeExpiresAt == 0L) {
                    AppContextHolder.application.getString(R.string.admin_invite_no_expiry)
                } else {
                    // The remaining time is measured against the wall clock only when this
                    // composable recomposes. Nothing here schedules a refresh, so the shown
                    // countdown can lag behind real time.
                    val remaining = inviteCodeExpiresAt - System.currentTimeMillis()
                    // A remaining time of zero or less means the expiry moment has passed, so the
                    // expired text is shown instead of a countdown.
                    if (remaining <= 0L) {
                        AppContextHolder.application.getString(R.string.admin_invite_expired)
                    } else {
                        // Integer division truncates. For example, 5,400,000 ms gives 1 hour, and
                        // 1,800,000 ms left over gives 30 minutes. Hours are not capped at 24, so
                        // three days show as 72 hours. Leftover seconds are dropped, so 59,999 ms
                        // shows as 0 hours 0 minutes.
                        val hours = remaining / 3600000L
                        val minutes = remaining % 3600000L / 60000L
                        AppContextHolder.application.getString(R.string.admin_invite_remaining, hours, minutes)
                    }
                }
                Text(
                    text = expiryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(color = AppColorScheme.TextSecondary)
                )
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = AppContextHolder.getString(R.string.admin_invite_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(color = AppColorScheme.TextSecondary)
            )
            Spacer(Modifier.height(14.dp))
            // Keying remember on familyState and context keeps the same click lambda across
            // recompositions and builds a new one only when either key changes.
            val onInviteButtonClick: () -> Unit = remember(familyState, context) {
                { handleInviteButtonClick(familyState, context) }
            }
            Button(
                onClick = onInviteButtonClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColorScheme.Outline),
                content = InviteCodeButtonContents.invite
            )
            Spacer(Modifier.height(10.dp))
            // While familyState.isLoading is true, this button cannot be pressed, so onRegenerate
            // is not called during loading.
            OutlinedButton(
                onClick = onRegenerate,
                modifier = Modifier.fillMaxWidth(),
                enabled = !familyState.isLoading,
                shape = RoundedCornerShape(28.dp),
                content = InviteCodeButtonContents.regenerate
            )
        }
    }
}
