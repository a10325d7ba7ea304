package app.wiring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valtetro.app.MainActivity
import com.valtetro.app.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows the app's notifications on the channels that ValteTroApplication creates; a tap opens
 * MainActivity with the message's deep link as its "deep_link" extra.
 */
class NotificationHelper(private val context: Context) {

    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun createPendingIntent(deepLink: String?): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("deep_link", deepLink)
        return PendingIntent.getActivity(
            context, counter.get(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Posts one notification: the emoji leads the title, the body expands in full. */
    fun show(
        notifId: Int,
        channelId: String,
        title: String,
        body: String,
        emoji: String,
        deepLink: String?,
        priority: Int,
    ) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("$emoji $title")
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(priority)
            .setAutoCancel(true)
            .setContentIntent(createPendingIntent(deepLink))
            .build()
        manager.notify(notifId, notification)
    }

    companion object {
        const val CHANNEL_BIRTHDAY = "ch_birthday"
        const val CHANNEL_EVENT = "ch_events"
        const val CHANNEL_BROADCAST = "ch_announcements"
        const val CHANNEL_BLOOD_ALERT = "ch_blood_alert"
        const val CHANNEL_MEMORIAL = "ch_memorial"
        const val CHANNEL_SAFETY = "ch_safety"
        const val CHANNEL_DIGEST = "ch_digest"
        const val CHANNEL_REACTION = "ch_reaction"
        const val CHANNEL_MILESTONE = "ch_milestone"
        const val CHANNEL_DEFAULT = "ch_general"

        /** Each notification takes the next id, so a new one never replaces an earlier one. */
        @JvmField
        val counter = AtomicInteger(0)
    }
}
