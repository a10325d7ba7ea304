/*
 * Checks that MainActivity shows its safety dialog to an approved user once across resumes, and
 * never to a pending user. startAs creates an account, writes its users document and builds the
 * activity through resume, then idles the looper. finish ends any activity still held and signs
 * out. Between the two users, the test resets ShadowAlertDialog so its last check sees only
 * dialogs from the second start.
 */
package com.valtetro.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import com.valtetro.app.screens.idle

/** The one-time safety notice MainActivity shows on resume, from the user's document. */
@RunWith(AndroidJUnit4::class)
class SafetyNoticeTest {
    /**
     * Holds the activity under test for finish(), and is null once the test has ended the activity
     * itself.
     */
    private var controller: ActivityController<MainActivity>? = null

    private fun startAs(email: String, approvalStatus: String): ActivityController<MainActivity> {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        // Only approvalStatus is written, since it is the one field on which the two cases differ.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("approvalStatus" to approvalStatus))
        // The controller is stored before idling so finish() can end it, and the idle lets the
        // resume's work show any dialog.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it; idle() }
    }

    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
        idle()
    }

    @Test
    fun anApprovedUserSeesTheNoticeOnceAndAPendingUserNever() {
        val started = startAs("safety-approved@example.com", "APPROVED")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(started.get().getString(R.string.safety_notice_title), shadowOf(dialog).title)
        assertEquals(started.get().getString(R.string.safety_notice_message), shadowOf(dialog).message)
        // Pressing the positive button and idling must close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)

        // The next resume builds no new dialog.
        started.pause().resume()
        idle()
        // The same dialog object is still the latest, so the resume built none.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())

        started.pause().stop().destroy()
        // Cleared after the explicit teardown so finish() does not end the same activity twice.
        controller = null
        FirebaseAuth.getInstance().signOut()
        // Reset so the final check sees only dialogs from the pending user's start.
        ShadowAlertDialog.reset()
        startAs("safety-pending@example.com", "PENDING")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
