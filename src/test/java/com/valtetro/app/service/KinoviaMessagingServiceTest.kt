/*
 * Creates the messaging service through Robolectric, feeds it RemoteMessages built from a data
 * Bundle, and reads what it posted from the shadow NotificationManager. Each known type picks its
 * own channel, and an unknown type falls back to ch_general. A birthday title gets a prefix, and a
 * blood alert is posted with the alarm category. The token test signs up a user, calls onNewToken,
 * and idles the main looper before reading the user document.
 */
package com.valtetro.app.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class KinoviaMessagingServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val service = Robolectric.buildService(KinoviaMessagingService::class.java).create().get()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Each pair is stored as a string extra, which the RemoteMessage exposes as its data payload.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun pushTypesPickTheirChannelAndUnknownTypesTheGeneralOne() {
        service.onMessageReceived(message("type" to "BIRTHDAY", "title" to "Ada", "body" to "Turns 90 today"))
        service.onMessageReceived(message("type" to "BLOOD_ALERT", "title" to "O- needed", "body" to "City hospital"))
        service.onMessageReceived(message("type" to "SOMETHING_NEW", "title" to "Hello", "body" to "World"))

        // Destructures the first three posted notifications, expected in the order the messages
        // were sent.
        val (birthday, blood, other) = posted
        assertEquals("ch_birthday", birthday.channelId)
        assertEquals("\uD83C\uDF82 Ada", birthday.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("ch_blood_alert", blood.channelId)
        assertEquals(Notification.CATEGORY_ALARM, blood.category)
        assertEquals("O- needed", blood.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("ch_general", other.channelId)
    }

    @Test
    fun messageWithoutTitleIsDropped() {
        // The message has a type and a body but no title, so nothing is posted.
        service.onMessageReceived(message("type" to "EVENT", "body" to "No title"))
        assertTrue(posted.isEmpty())
    }

    @Test
    fun newTokenIsSavedOnTheSignedInUser() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("token@example.com", "secret123").result.user!!
        val userDoc = FirebaseFirestore.getInstance().collection("users").document(user.uid)
        userDoc.set(mapOf("email" to "token@example.com"))

        service.onNewToken("token-1")
        // Idling the main looper lets the service's asynchronous save finish before the document
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val saved = userDoc.get().result
        assertEquals("token-1", saved.getString("fcmToken"))
        // The token is stored both as the single fcmToken and as the only entry in the fcmTokens
        // list.
        assertEquals(listOf("token-1"), saved.get("fcmTokens"))
    }
}
