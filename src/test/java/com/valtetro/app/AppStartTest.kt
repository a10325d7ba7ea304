/*
 * Drives MainActivity under Robolectric in three scenarios. Each one builds the activity with
 * Robolectric.buildActivity(...).setup(), which takes it through create, start and resume. It then
 * idles the main looper so that work posted by listeners runs before the asserts. The first test
 * checks the launcher intent, the notification channels and the maintenance connection across
 * sign-in and sign-out. The second follows AuthViewModel's session state through the same steps,
 * and the third plants a stale last-active timestamp in shared preferences. Every test ends with
 * pause, stop, destroy and one more idle to tear the activity down.
 */
package com.valtetro.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.ViewModelProvider
import app.family.AuthSessionState
import app.family.AuthViewModel
import app.family2.CallbackRegistry
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does: the Application's onCreate, then MainActivity to RESUMED.
 * Also the README's start command: it prints the screen's semantics tree and saves
 * target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun launcherIntentStartsTheApp() {
        FirebaseAuth.getInstance().signOut()
        // getLaunchIntentForPackage gives null when the package declares no launcher activity, so
        // the !! fails the test there.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Passing the launch intent makes the activity start with the same intent a launcher tap
        // would send.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        // Without this idle, callbacks posted during startup would not have run yet, and the
        // channel and lifecycle checks could see an unfinished start.
        shadowOf(Looper.getMainLooper()).idle()

        // The Application's start created the ten notification channels.
        val manager = context.getSystemService(NotificationManager::class.java)!!
        assertEquals(
            setOf(
                "ch_birthday", "ch_events", "ch_announcements", "ch_blood_alert", "ch_memorial",
                "ch_safety", "ch_digest", "ch_reaction", "ch_milestone", "ch_general",
            ),
            manager.notificationChannels.map { it.id }.toSet(),
        )
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        // The auth-state listener is registered: a sign-in starts the maintenance listener, and a
        // sign-out removes it again.
        val maintenance = activity.getThisDayViewModel()
        assertNull(maintenance.connection)
        // Creating the account also signs the new user in, and the idle then lets the auth-state
        // listener react before connection is read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@example.com", "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(maintenance.connection)
        assertTrue(CallbackRegistry.pendingCallbacks.contains(maintenance.connection))
        FirebaseAuth.getInstance().signOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(maintenance.connection)

        println(Screen.semantics(activity))
        Screen.savePng(activity, "target/screen.png")
        // Tearing the activity down and idling once more keeps its listeners from reaching into
        // the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStartedSessionFollowsSignInAndSignOut() {
        val auth = FirebaseAuth.getInstance()
        // The account is created and signed out before the activity starts, so the listener's
        // first answer is SignedOut. The APPROVED profile with fullName "Ama" is what the later
        // sign-in must load.
        val uid = auth.createUserWithEmailAndPassword("session@example.com", "secret123").result.user!!.uid
        auth.signOut()
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(AppUser(userId = uid, fullName = "Ama", approvalStatus = "APPROVED")).result
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val session = ViewModelProvider(controller.get())[AuthViewModel::class.java]

        // The first answer of the auth listener moves the session out of Loading.
        assertEquals(AuthSessionState.SignedOut, session.sessionState.value)
        assertFalse(session.authState.value.isCheckingSession)

        // The task's result is not awaited here; the idle that follows is what delivers the new
        // auth state to the view model.
        auth.signInWithEmailAndPassword("session@example.com", "secret123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthSessionState.SignedIn, session.sessionState.value)
        assertEquals("Ama", session.authState.value.user?.fullName)

        auth.signOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthSessionState.SignedOut, session.sessionState.value)
        assertNull(session.authState.value.user)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSessionEndedForInactivityStaysSignedInOnceTheUserSignsInAgain() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("idle@example.com", "secret123").result
        // 31 × 86,400,000 ms gives 2,678,400,000 ms, a timestamp 31 days old, so the first resume
        // during setup() is past the 30-day limit.
        context.getSharedPreferences("kinovia_prefs", Context.MODE_PRIVATE).edit()
            .putLong("last_active_timestamp", System.currentTimeMillis() - 31 * 86_400_000L).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // More than 30 days since the last resume: the resume ends the session.
        assertNull(auth.currentUser)
        auth.signInWithEmailAndPassword("idle@example.com", "secret123").result
        // Pausing and resuming repeats the inactivity check with the user signed in again; the
        // assertion requires that this check leave the new session in place.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(auth.currentUser)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
