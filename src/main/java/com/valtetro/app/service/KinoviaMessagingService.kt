/*
 * Receives push messages and turns each one into a system notification. Title and body come from
 * the data payload first and fall back to the notification payload. The data key "type" picks the
 * channel: BLOOD_ALERT builds an alarm-style notification directly, while the other known types,
 * and any unknown or missing type, go through NotificationHelper.show, each with its own channel,
 * emoji and priority. Every notification takes a new id from NotificationHelper.counter, so
 * successive messages get separate ids instead of replacing one another.
 */
package com.valtetro.app.service

import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valtetro.app.R
import app.util.AppUtils
import app.wiring.NotificationHelper

class KinoviaMessagingService : FirebaseMessagingService() {
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // RemoteMessage builds its data map from the message's string extras, leaving out FCM's
        // reserved keys.
        val data = remoteMessage.data
        // A missing type is null and falls through to the general channel in the else branch.
        val notificationType = data.get("type") as String?
        val rawTitle = data.get("title") as String?
            ?: run {
                // With no notification at all, or a null title, the message is dropped and nothing
                // is shown.
                val content = remoteMessage.notification
                if (content != null) {
                    content.title as String?
                } else {
                    return
                }
            }
        ?: return
        // The body is resolved like the title, with the data value winning over the notification
        // body. It is only looked up after a title was found.
        val rawBody = data.get("body") as String?
            ?: run {
                val content = remoteMessage.notification
                if (content != null) {
                    content.body as String?
                } else {
                    return
                }
            }
        ?: return
        // deepLink may be null and is passed unchanged to the pending intent and to show.
        val deepLink = data.get("deepLink") as String?

        val helper = NotificationHelper(this@KinoviaMessagingService)

        when (notificationType) {
            "BLOOD_ALERT" -> {
                // This picks the default alarm tone rather than a notification tone, so the alert
                // stands apart from the other types.
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                val pendingIntent = helper.createPendingIntent(deepLink)
                val builder = NotificationCompat.Builder(this@KinoviaMessagingService, "ch_blood_alert")
                builder.setSmallIcon(R.drawable.ic_launcher_foreground)
                builder.setContentTitle(rawTitle)
                builder.setContentText(rawBody)
                val style = NotificationCompat.BigTextStyle()
                style.bigText(rawBody)
                builder.setStyle(style)
                // 2 is NotificationCompat.PRIORITY_MAX; the announcement and safety branches use 1
                // (PRIORITY_HIGH) and the rest use 0 (PRIORITY_DEFAULT).
                builder.setPriority(2)
                builder.setCategory("alarm")
                // The sound plays on the default stream, tagged as a sonification for notifications.
                builder.setSound(soundUri)
                // The pattern alternates off and on times in milliseconds: no initial delay, then
                // three 400 ms buzzes separated by 200 ms pauses.
                builder.setVibrate(longArrayOf(0L, 400L, 200L, 400L, 200L, 400L))
                // Auto-cancel removes the notification once the user taps it and the pending
                // intent fires.
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)
                val builtNotification = builder.build()
                // notify is called on the helper's manager directly instead of through show, so
                // this branch passes no emoji.
                helper.manager.notify(NotificationHelper.counter.incrementAndGet(), builtNotification)
            }

            "ANNOUNCEMENT" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_announcements",
                title = rawTitle, body = rawBody,
                emoji = "📢", deepLink = deepLink,
                priority = 1,
            )

            "BIRTHDAY" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_birthday",
                title = rawTitle, body = rawBody,
                emoji = "🎂", deepLink = deepLink,
                priority = 0,
            )

            "EVENT" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_events",
                title = rawTitle, body = rawBody,
                emoji = "📅", deepLink = deepLink,
                priority = 0,
            )

            "MEMORIAL" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_memorial",
                title = rawTitle, body = rawBody,
                emoji = "\uD83D\uDD6F\uFE0F", deepLink = deepLink,
                priority = 0,
            )

            "SAFETY" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_safety",
                title = rawTitle, body = rawBody,
                emoji = "\uD83D\uDEE1\uFE0F", deepLink = deepLink,
                priority = 1,
            )

            "REACTION" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_reaction",
                title = rawTitle, body = rawBody,
                emoji = "\u2764\uFE0F", deepLink = deepLink,
                priority = 0,
            )

            "MILESTONE" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_milestone",
                title = rawTitle, body = rawBody,
                emoji = "🎉", deepLink = deepLink,
                priority = 0,
            )

            "DIGEST" -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_digest",
                title = rawTitle, body = rawBody,
                emoji = "📊", deepLink = deepLink,
                priority = 0,
            )

            else -> helper.show(
                notifId = NotificationHelper.counter.incrementAndGet(),
                channelId = "ch_general",
                title = rawTitle, body = rawBody,
                emoji = "🔔", deepLink = deepLink,
                priority = 0,
            )
        }
    }

    override fun onNewToken(token: String) {
        // Persist the refreshed token
        AppUtils.saveFcmToken(token)
    }
}
