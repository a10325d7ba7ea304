/*
 * Lays out the upgrade dialog's body in its column: a title, a message about plan usage, a card
 * for the next plan, and a right-aligned row with a dismiss button and an upgrade button. Text
 * comes from AppContextHolder.getString, and the colours come from the package's brandColor,
 * borderColor, accentColor and surfaceColor values. The upgrade button calls openPricing and then
 * onDismiss.
 */
package app.upgrade

import app.navigation4.AdminButtonContent
import androidx.compose.runtime.currentComposer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * The upgrade dialog's body: how full the current plan is, the next plan's card (CardContent kind 0:
 * its name, member cap and price) and the two actions. "View options" opens the family's pricing page.
 */
@Composable
fun ColumnScope.UpgradeDialogContent(
    currentPlanLabel: String,
    memberCount: Int,
    memberLimit: Int,
    familyId: String,
    context: Context,
    onDismiss: () -> Unit,
    nextPlanLabel: String,
    memberLimitLabel: String,
    upgradePrice: String,
) {
    Text(
        AppContextHolder.getString(R.string.upgrade_title),
        style = MaterialTheme.typography.titleLarge.copy(color = brandColor, fontWeight = FontWeight.Bold),
    )
    Spacer(Modifier.height(8.dp))
    // The format arguments go in the order memberCount, memberLimit, currentPlanLabel, so the
    // resource's placeholders must follow that order. For example, 5, 5, "Basic".
    Text(
        AppContextHolder.getString(R.string.upgrade_limit_message, memberCount, memberLimit, currentPlanLabel),
        style = MaterialTheme.typography.bodyMedium.copy(color = borderColor),
    )
    Spacer(Modifier.height(16.dp))
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = accentColor),
    ) {
        // The value CardContent returns is invoked with the card's column scope as its argument.
        CardContent(0, nextPlanLabel, memberLimitLabel, upgradePrice)(this)
    }
    Spacer(Modifier.height(20.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) {
            // Both labels come from AdminButtonContent, kind 4 here and kind 3 below. Each gets
            // the row scope, the current composer wrapped by k0_2.of (which reuses an existing
            // wrapper), and 0 for its flags.
            AdminButtonContent(4).b(this, b1.k0_2.of(currentComposer), 0)
        }
        // openPricing swallows ActivityNotFoundException, so onDismiss still runs after a failed
        // launch.
        Button(
            onClick = {
                openPricing(context, familyId)
                onDismiss()
            },
            colors = ButtonDefaults.buttonColors(containerColor = brandColor, contentColor = surfaceColor),
        ) {
            AdminButtonContent(3).b(this, b1.k0_2.of(currentComposer), 0)
        }
    }
}

// The pricing page for the family, as the profile's upgrade link opens it (OpenLinksAction kind 1).
private fun openPricing(context: Context, familyId: String) {
    // Uri.encode keeps characters such as & or spaces in the family id from breaking the query. An
    // empty id gives an empty parameter.
    val pricingUrl = "https://app.example/pricing?familyId=" + Uri.encode(familyId)
    try {
        // If no activity handles ACTION_VIEW for the URL, the exception is caught and nothing else
        // happens.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pricingUrl)))
    } catch (_: ActivityNotFoundException) {
    }
}
