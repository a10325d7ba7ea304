/*
 * Defines colors shared with the upgrade cards and turns a current plan into the labels an upgrade
 * dialog shows. UpgradeDialog builds the plan, limit and price strings, then passes them with the
 * member counts and dismiss callback to UpgradeDialogContent inside an AppDialog.
 */
package app.upgrade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.components.AppDialog
import app.context.AppContextHolder
import com.valtetro.app.R

/**
 * CardContent's upgrade layout reads brandColor, borderColor, highlightColor and textColor.
 */
val brandColor: Color = Color(0xFF7A3E00)

val highlightColor: Color = Color(0xFFC47A1A)

val surfaceColor: Color = Color(0xFFFBF8F4)

val accentColor: Color = Color(0xFFFEF3E8)

val borderColor: Color = Color(0xFF7A5230)

val textColor: Color = Color(0xFFA07850)

@Composable
fun UpgradeDialog(
    familyId: String,
    currentPlan: String,
    memberCount: Int,
    memberLimit: Int,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Uppercasing makes matching case-insensitive, so "family" counts as FAMILY. Any other value,
    // even an empty string, gets the heritage labels, unlimited members and an empty price.
    val plan = currentPlan.uppercase()
    val currentPlanLabel = when (plan) {
        "FREE" -> AppContextHolder.application.getString(R.string.upgrade_free_plan)
        "FAMILY" -> AppContextHolder.application.getString(R.string.upgrade_family_plan)
        else -> AppContextHolder.application.getString(R.string.upgrade_heritage_plan)
    }
    // Heritage is the highest plan, so it is also its own next plan
    val nextPlanLabel = when (plan) {
        "FREE" -> AppContextHolder.application.getString(R.string.upgrade_family_plan)
        "FAMILY" -> AppContextHolder.application.getString(R.string.upgrade_heritage_plan)
        else -> AppContextHolder.application.getString(R.string.upgrade_heritage_plan)
    }
    val memberLimitLabel = when (plan) {
        "FREE" -> AppContextHolder.application.getString(R.string.upgrade_35_members)
        else -> AppContextHolder.application.getString(R.string.upgrade_unlimited_members)
    }
    val upgradePrice = when (plan) {
        "FREE" -> AppContextHolder.application.getString(R.string.upgrade_family_price)
        "FAMILY" -> AppContextHolder.application.getString(R.string.upgrade_heritage_price)
        else -> ""
    }
    AppDialog(onDismiss) {
        // Arguments are positional, so swapping two String labels here would compile and show them
        // in the wrong places.
        UpgradeDialogContent(
            currentPlanLabel,
            memberCount,
            memberLimit,
            familyId,
            context,
            onDismiss,
            nextPlanLabel,
            memberLimitLabel,
            upgradePrice,
        )
    }
}
