/*
 * Draws the help and support page: a gradient header with a back button and title sits above a
 * scrollable column of contact, resource and legal cards, which ends with a card showing the app
 * version. SectionHeader labels each group, and SupportItem wraps each action in a bordered,
 * clickable card whose inner layout comes from ChevronCardContent. SupportScreen keeps no state of
 * its own. Card taps go either to the callbacks passed in or to helper functions that get the
 * current context. The top-level colours are shared by the header, the cards and the section
 * labels.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.AppContextHolder
import app.navigation4.ProfileCardContent
import androidx.compose.runtime.currentComposer
import app.ui.theme.gradientBackground
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

val kind = 0
/**
 * The two header colours go to gradientBackground together as an array, start colour first.
 */
val HeaderGradientStart = Color(0xFF7A3E00)
val HeaderGradientEnd = Color(0xFF9A5000)
/**
 * SupportItem uses this tint when the caller passes none, and every item below except the first
 * relies on it.
 */
val DefaultIconTint = Color(0xFFC47A1A)
val ScreenBackground = Color(0xFFFEF9F4)
/**
 * CardBackground and CardBorder are used by both SupportItem and the version card, so all cards
 * share one fill and border.
 */
val CardBackground = Color(0xFFFFFFFF)
val CardBorder = Color(0xFFE8D5B8)
val DarkBrown = Color(0xFF3D1F00)
val SectionHeaderColor = Color(0xFFA07850)
/**
 * Used only as the tint of the first contact item.
 */
val WhatsAppGreen = Color(0xFF25D366)

@Composable
fun SectionHeader(title: String) {
    // Starts from the theme's labelMedium and overrides only colour and letter spacing, so font
    // size and weight still follow the theme.
    val toneSubhead = MaterialTheme.typography.labelMedium
    Text(
        text = title,
        modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 2.dp),
        style = toneSubhead.copy(
            color = SectionHeaderColor,
            letterSpacing = 1.sp
        )
    )
}

@Composable
fun SupportItem(
    title: String,
    primaryText: String,
    secondaryText: String,
    tint: Color = DefaultIconTint,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // The whole card is the click target, so a tap anywhere on it runs onClick.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        border = BorderStroke(0.5.dp, CardBorder)
    ) {
        // The layout is delegated to ChevronCardContent, built from this item's values and invoked
        // with the card's ColumnScope as receiver. The expanded flag is passed through unchanged.
        ChevronCardContent(
            title = title,
            expanded = expanded,
            tint = tint,
            primaryText = primaryText,
            secondaryText = secondaryText
        ).invoke(this)
    }
}

@Composable
fun SupportScreen(
    user: AppUser?,
    appVersion: String,
    onBack: () -> Unit,
    onReportIssue: () -> Unit,
    onViewTerms: () -> Unit,
    onViewPrivacy: () -> Unit
) {
    // The context is read once here so the click lambdas below can pass it to the helper functions
    // they call.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().background(ScreenBackground)
    ) {
        // Gradient header with the back button on the left and the centred title
        Box(
            modifier = gradientBackground(arrayOf(HeaderGradientStart, HeaderGradientEnd), Modifier.fillMaxWidth())
                .padding(start = 4.dp)
        ) {
            // The button is aligned to CenterStart while the title column is aligned to Center in
            // the same Box. The title therefore stays centred across the full header width,
            // whatever the button's width.
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = "\uD83D\uDEDF", fontSize = 20.sp)
                Text(
                    text = AppContextHolder.getString(R.string.support_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = Color.White)
                )
            }
        }
        // verticalScroll comes before padding, so the 16dp inset scrolls along with the content.
        // spacedBy puts 10dp between every child, spacers included.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // With the 10dp spacing on both sides, each 4dp spacer before a section header gives
            // 10 + 4 + 10 = 24dp between groups.
            Spacer(modifier = Modifier.height(4.dp))
            SectionHeader(AppContextHolder.getString(R.string.support_contact_us))
            SupportItem(
                title = "\uD83D\uDCAC",
                primaryText = AppContextHolder.getString(R.string.support_whatsapp),
                secondaryText = AppContextHolder.getString(R.string.support_whatsapp_subtitle, "+1 (555) 010-0199"),
                tint = WhatsAppGreen,
                expanded = true,
                onClick = { openWhatsApp(context) }
            )
            SupportItem(
                title = "✉️",
                primaryText = AppContextHolder.getString(R.string.support_email),
                secondaryText = AppContextHolder.getString(R.string.support_email_subtitle, "support@helpdesk.example"),
                expanded = true,
                onClick = { sendSupportEmail(context, user, appVersion) }
            )
            // This is the only item that passes expanded = false to ChevronCardContent.
            SupportItem(
                title = "\uD83D\uDCCD",
                primaryText = AppContextHolder.getString(R.string.support_office_address),
                secondaryText = "Unit 1, Sample Road, Example Town",
                expanded = false,
                onClick = {}
            )
            // The callback is passed on as is, so the caller decides what reporting an issue does;
            // the legal items below do the same with onViewTerms and onViewPrivacy.
            SupportItem(
                title = "\uD83D\uDC1B",
                primaryText = AppContextHolder.getString(R.string.support_report_issue),
                secondaryText = AppContextHolder.getString(R.string.support_report_issue_subtitle),
                expanded = true,
                onClick = onReportIssue
            )
            Spacer(modifier = Modifier.height(4.dp))
            SectionHeader(AppContextHolder.getString(R.string.support_resources))
            SupportItem(
                title = "\u2753",
                primaryText = AppContextHolder.getString(R.string.support_faq),
                secondaryText = AppContextHolder.getString(R.string.support_faq_subtitle),
                expanded = true,
                onClick = { openFaq(context) }
            )
            // The subtitle here is a literal string, not a string resource, so it does not change
            // with the app's locale.
            SupportItem(
                title = "\uD83C\uDF10",
                primaryText = AppContextHolder.getString(R.string.support_website),
                secondaryText = "helpdesk.example",
                expanded = true,
                onClick = { openWebsite(context) }
            )
            Spacer(modifier = Modifier.height(4.dp))
            SectionHeader(AppContextHolder.getString(R.string.support_legal))
            SupportItem(
                title = "\uD83D\uDCDC",
                primaryText = AppContextHolder.getString(R.string.terms_title),
                secondaryText = AppContextHolder.getString(R.string.support_terms_subtitle),
                expanded = true,
                onClick = onViewTerms
            )
            SupportItem(
                title = "\uD83D\uDD12",
                primaryText = AppContextHolder.getString(R.string.privacy_title),
                secondaryText = AppContextHolder.getString(R.string.support_privacy_subtitle),
                expanded = true,
                onClick = onViewPrivacy
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This card has the same shape, fill and border as SupportItem but no clickable
            // modifier, so tapping it does nothing.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = CardBackground),
                border = BorderStroke(0.5.dp, CardBorder)
            ) {
                // ProfileCardContent gets appVersion as its label and is invoked directly with the
                // card's scope and the current composer.
                ProfileCardContent(label = appVersion, index = 7).invoke(this, currentComposer, 0)
            }
            // At the end of the scroll, this 16dp spacer plus the 10dp spacing before it and the
            // 16dp bottom padding leave 42dp below the version card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
