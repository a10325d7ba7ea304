package com.valtetro.app.service

import a0.UiState
import android.media.AudioAttributes
import android.media.RingtoneManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.valtetro.app.R
import jb.MessageContent
import jb.RemoteMessage
import app.util.AppUtils
import q.StringMap
import u3.BigTextStyle
import u3.NotificationBuilder
import wc.NotificationHelper

/**
 * Shows each incoming FCM message as a notification, choosing the channel, emoji and priority from
 * the "type" data field.
 */
class KinoviaMessagingService : FirebaseMessagingService() {
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val bundle = remoteMessage.bundle

        // Build the data map from the bundle's string extras when it has not been built yet
        if (remoteMessage.data == null) {
            // Only String extras are copied, so values of any other type never reach the data map.
            val dataMap = StringMap<String, String>(0)
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value !is String) continue
                // Skip FCM internal / reserved keys
                if (key.startsWith("google.") || key.startsWith("gcm.")) continue
                // Reserved FCM keys are skipped so the message's own fields are not mistaken for
                // app data.
                if (key == "from" || key == "message_type" || key == "collapse_key") continue
                dataMap.put(key, value)
            }
            remoteMessage.data = dataMap
        }

        val data = remoteMessage.data
        // A missing or unknown type falls through to the else branch and uses ch_general.
        val notificationType = data.get("type") as String?
        val rawTitle = data.get("title") as String?
            ?: run {
                // The notification payload is built from the bundle only when none exists yet.
                // With no notification at all, or a null title, the message is dropped and nothing
                // is shown.
                if (remoteMessage.notification == null && UiState.isFcmPayload(bundle)) {
                    remoteMessage.notification = MessageContent(UiState(bundle))
                }
                val content = remoteMessage.notification
                if (content != null) {
                    content.title as String?
                } else {
                    return
                }
            }
        ?: return
        val rawBody = data.get("body") as String?
            ?: run {
                // The notification built for the title is reused here, so the bundle is parsed at
                // most once.
                if (remoteMessage.notification == null && UiState.isFcmPayload(bundle)) {
                    remoteMessage.notification = MessageContent(UiState(bundle))
                }
                val content = remoteMessage.notification
                if (content != null) {
                    content.body as String?
                } else {
                    return
                }
            }
        ?: return
        // deepLink is optional, and null is passed on to the helper as it is.
        val deepLink = data.get("deepLink") as String?

        val helper = NotificationHelper(this@KinoviaMessagingService)

        when (notificationType) {
            "BLOOD_ALERT" -> {
                // Blood alerts use the alarm ringtone rather than the notification sound, to stand
                // out from other types.
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                val pendingIntent = helper.createPendingIntent(deepLink)
                val builder = NotificationBuilder(this@KinoviaMessagingService, "ch_blood_alert")
                val notification = builder.notification
                notification.icon = R.drawable.ic_launcher_foreground
                builder.contentTitle = NotificationBuilder.formatText(rawTitle)
                builder.contentText = NotificationBuilder.formatText(rawBody)
                val style = BigTextStyle(6)
                style.bigText = NotificationBuilder.formatText(rawBody)
                builder.setStyle(style)
                // Priority 2 is the maximum priority. Together with the "alarm" category it marks
                // this as the most urgent type.
                builder.priority = 2
                builder.category = "alarm"
                notification.sound = soundUri
                // -1 is Notification.STREAM_DEFAULT, so the audio attributes below decide routing.
                // These are CONTENT_TYPE_SONIFICATION (4) and USAGE_NOTIFICATION (5).
                notification.audioStreamType = -1
                notification.audioAttributes = AudioAttributes.Builder()
                    .setContentType(4)
                    .setUsage(5)
                    .build()
                // Starts at once, then three 400 ms pulses with 200 ms gaps, about 1600 ms in
                // total.
                notification.vibrate = longArrayOf(0L, 400L, 200L, 400L, 200L, 400L)
                builder.setAutoCancel(true)
                builder.contentIntent = pendingIntent
                val builtNotification = builder.build()
                // A fresh id from the shared counter keeps an earlier notification from being
                // replaced.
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
