/*
 * Prepares process-wide services once, before any activity runs. It first stores the application
 * in AppContextHolder, then initializes Firebase and installs Play Integrity App Check when Play
 * services are usable. It then registers the image loader factory, switches Firestore to a
 * persistent local cache, creates the notification channels and turns on crash collection. The
 * order matters: Firebase must be initialized before the getInstance calls, and Firestore settings
 * must be applied before anything else uses that instance.
 */
package com.valtetro.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import app.context.AppContextHolder
import app.wiring.AppImageLoaderFactory
import app.wiring.NotificationHelper
import coil3.SingletonImageLoader
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.PersistentCacheSettings

class ValteTroApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must come first, because anything reading AppContextHolder.application, such as the
        // default pendingMessage of AuthUiState, fails until it is set.
        AppContextHolder.application = this

        // Every Firebase getInstance call below depends on this default app existing.
        FirebaseApp.initializeApp(this)

        // Skipped when the services availability check fails or throws
        val playServicesAvailable = try {
            // 0 is ConnectionResult.SUCCESS. Any other code, such as services missing or needing
            // an update, leaves App Check uninstalled.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        } catch (e: Exception) {
            false
        }
        if (playServicesAvailable) {
            val appCheck = FirebaseAppCheck.getInstance()
            val dataCollectionEnabled = FirebaseApp.getInstance().isDataCollectionDefaultEnabled
            appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
            // Background token refresh follows the app's data-collection default. When that is
            // off, tokens are fetched only on demand, as in MainActivity.onResume.
            appCheck.setTokenAutoRefreshEnabled(dataCollectionEnabled)
        }

        // Register the app's image loader factory as the singleton, unless a loader was already created
        val imageLoaderFactory = AppImageLoaderFactory(this)
        SingletonImageLoader.setSafe(imageLoaderFactory)

        val db = FirebaseFirestore.getInstance()
        val settingsBuilder = FirebaseFirestoreSettings.Builder()
        // The default persistent cache keeps documents on disk, so reads can be served offline.
        settingsBuilder.setLocalCacheSettings(PersistentCacheSettings.newBuilder().build())
        val settings = settingsBuilder.build()
        // Firestore rejects settings changes once the instance has started, so this must precede
        // every other use of db.
        db.setFirestoreSettings(settings)

        // Create notification channels on app startup
        createNotificationChannels()

        // The cast to a nullable type lets a missing Crashlytics component fail startup here with
        // a named error, instead of a call on null.
        val crashlytics = FirebaseCrashlytics.getInstance() as FirebaseCrashlytics?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        // Enabled unconditionally, and this setting persists across launches.
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    @Suppress("DEPRECATION")
    private fun createNotificationChannels() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Default notification sound
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Urgent notification sound for blood alerts
            val urgentSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

            // Audio attributes for channel sounds
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // 1. Birthdays — Default importance (plays sound + banner)
            val birthdayChannel = NotificationChannel(
                NotificationHelper.CHANNEL_BIRTHDAY,
                getString(R.string.notification_channel_birthdays),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notification_channel_birthdays_description)
                setSound(defaultSoundUri, audioAttributes)
            }

            // 2. Events — Default importance (plays sound + banner)
            val eventChannel = NotificationChannel(
                NotificationHelper.CHANNEL_EVENT,
                getString(R.string.notification_channel_events),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notification_channel_events_description)
                setSound(defaultSoundUri, audioAttributes)
            }

            // 3. Announcements — Default importance (plays sound + banner)
            val broadcastChannel = NotificationChannel(
                NotificationHelper.CHANNEL_BROADCAST,
                getString(R.string.notification_channel_announcements),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notification_channel_announcements_description)
                setSound(defaultSoundUri, audioAttributes)
            }

            // 4. Blood Alerts — High importance with custom sound & vibration
            val bloodChannel = NotificationChannel(
                NotificationHelper.CHANNEL_BLOOD_ALERT,
                getString(R.string.notification_channel_blood_alerts),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = getString(R.string.notification_channel_blood_alerts_description)
                // The alarm tone plays with the same notification usage attributes as the other
                // channels.
                setSound(urgentSoundUri, audioAttributes)
                enableLights(true)
                // The light color matters only on devices with a notification LED.
                lightColor = Color.RED
                enableVibration(true)
                // Values alternate between off and on times in milliseconds. 0 ms wait, 400 on,
                // 200 off, 400 on, 200 off, 400 on gives three 400 ms pulses over 1,600 ms.
                vibrationPattern = longArrayOf(0, 400, 200, 400, 200, 400)
            }

            // 5. Memorial — Low importance (silent, subtle)
            val memorialChannel = NotificationChannel(
                NotificationHelper.CHANNEL_MEMORIAL,
                getString(R.string.notification_channel_memorial),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = getString(R.string.notification_channel_memorial_description)
                // A null sound makes the channel silent even if its importance is raised later by
                // the user.
                setSound(null, null)
            }

            // 6. Safety Notice — High importance for emergency safety notices
            val safetyChannel = NotificationChannel(
                NotificationHelper.CHANNEL_SAFETY,
                getString(R.string.notification_channel_safety),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = getString(R.string.notification_channel_safety_description)
                setSound(defaultSoundUri, audioAttributes)
                enableLights(true)
                lightColor = Color.RED
                // Vibration is enabled without a pattern, so the system default pattern applies.
                enableVibration(true)
            }

            // 7. Weekly Digest — Low importance (informational summary)
            val digestChannel = NotificationChannel(
                NotificationHelper.CHANNEL_DIGEST,
                getString(R.string.notification_channel_digest),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = getString(R.string.notification_channel_digest_description)
                setSound(null, null)
            }

            // 8. Reactions — Low importance (subtle engagement notifications)
            val reactionChannel = NotificationChannel(
                NotificationHelper.CHANNEL_REACTION,
                getString(R.string.notification_channel_reactions),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = getString(R.string.notification_channel_reactions_description)
                setSound(null, null)
            }

            // 9. Milestones — Default importance (family milestone celebrations)
            val milestoneChannel = NotificationChannel(
                NotificationHelper.CHANNEL_MILESTONE,
                getString(R.string.notification_channel_milestones),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notification_channel_milestones_description)
                setSound(defaultSoundUri, audioAttributes)
            }

            // 10. General Notifications — Default importance
            val generalChannel = NotificationChannel(
                NotificationHelper.CHANNEL_DEFAULT,
                getString(R.string.notification_channel_general),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                // No setSound call, so this channel keeps the system default notification sound.
                description = getString(R.string.notification_channel_general_description)
            }

            // Register all channels
            val channels = arrayOf(
                birthdayChannel,
                eventChannel,
                broadcastChannel,
                bloodChannel,
                memorialChannel,
                safetyChannel,
                digestChannel,
                reactionChannel,
                milestoneChannel,
                generalChannel
            )
            // Creating a channel that already exists does not fail; it only updates that channel's
            // name and description.
            for (channel in channels) {
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
