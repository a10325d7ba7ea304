// Lines of KinoviaMessagingService.onMessageReceived that inlined firebase-messaging's RemoteMessage
// (getData, getNotification) and androidx.core's NotificationCompat.Builder.setSound; the service
// calls those public members instead.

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


                // The notification payload is built from the bundle only when none exists yet.
                // With no notification at all, or a null title, the message is dropped and nothing
                // is shown.
                if (remoteMessage.notification == null && UiState.isFcmPayload(bundle)) {
                    remoteMessage.notification = MessageContent(UiState(bundle))
                }

                // The notification built for the title is reused here, so the bundle is parsed at
                // most once.
                if (remoteMessage.notification == null && UiState.isFcmPayload(bundle)) {
                    remoteMessage.notification = MessageContent(UiState(bundle))
                }

                notification.sound = soundUri
                // -1 is Notification.STREAM_DEFAULT, so the audio attributes below decide routing.
                // These are CONTENT_TYPE_SONIFICATION (4) and USAGE_NOTIFICATION (5).
                notification.audioStreamType = -1
                notification.audioAttributes = AudioAttributes.Builder()
                    .setContentType(4)
                    .setUsage(5)
                    .build()
