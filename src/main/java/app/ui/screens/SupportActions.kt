/*
 * Opens the support screen's external contacts: a WhatsApp chat, a prefilled support mail, and the
 * help site's FAQ and home pages. Each public function builds its intent and passes it to one
 * shared helper, which starts it as a new task and shows a short toast when no app can take it.
 */
package app.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

// What the support screen's rows open; the same placeholder contacts the screen shows.
private const val WHATSAPP_NUMBER = "15550100199"
private const val SUPPORT_EMAIL = "support@helpdesk.example"
private const val WEBSITE = "https://helpdesk.example"

/**
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intent. Only
 * ActivityNotFoundException is caught, and it becomes a toast, so callers never see it.
 */
private fun Context.open(intent: Intent) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, appString(R.string.support_no_app), Toast.LENGTH_SHORT).show()
    }
}

fun openWhatsApp(context: Context) =
    context.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$WHATSAPP_NUMBER")))

/** A mail to support, with the sender's account and the app version in its body. */
fun sendSupportEmail(context: Context, user: AppUser?, appVersion: String) {
    // The leading blank lines leave room above the divider for the user's message. A null user
    // gives "User:  ()" with an empty name and id.
    val body = "\n\n---\nUser: ${user?.fullName.orEmpty()} (${user?.userId.orEmpty()})\nApp version: $appVersion"
    context.open(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, appString(R.string.support_email_subject))
            .putExtra(Intent.EXTRA_TEXT, body),
    )
}

fun openFaq(context: Context) = context.open(Intent(Intent.ACTION_VIEW, Uri.parse("$WEBSITE/faq")))

fun openWebsite(context: Context) = context.open(Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE)))
