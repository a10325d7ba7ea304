/*
 * Checks two DispatchingLambda instances, told apart by their first argument, by calling invoke
 * directly. The one built with 27 and an AdminUiState is expected to put the family's invite code
 * on the system clipboard. The one built with 29 is expected to reload announcements into a
 * MemorialViewModel for the user it is given. The tests then read the clipboard and the view
 * model's items.
 */
package com.valtetro.app.family

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cel.functions.DispatchingLambda
import app.family.AdminUiState
import app.family.MemorialViewModel
import app.family.postAnnouncement
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AdminInviteAndReloadTest {
    /**
     * A single idle can run work that posts further work to the main looper, so five passes give
     * chained callbacks time to finish.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /** The admin's copy button puts the family's invite code on the clipboard; a blank code copies nothing. */
    @Test
    fun copyingTheInviteCodeFillsTheClipboard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Clearing the clipboard first means a clip left behind by another test cannot make the
        // blank-code check pass or fail.
        clipboard.clearPrimaryClip()

        // A code made only of spaces counts as blank, so nothing is expected to reach the
        // clipboard.
        DispatchingLambda(27, AdminUiState(familyInfo = Family(inviteCode = "   ")), context).invoke()
        assertFalse(clipboard.hasPrimaryClip())

        DispatchingLambda(27, AdminUiState(familyInfo = Family(inviteCode = "KX7Q2M")), context).invoke()
        assertEquals("KX7Q2M", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** A signed-in user reloads the announcements from the first page; no user, no load. */
    @Test
    fun aSignedInUserReloadsTheAnnouncements() = runBlocking {
        val familyId = "fam-" + UUID.randomUUID()
        val poster = MemorialViewModel()
        poster.memorialId = familyId
        postAnnouncement(poster, familyId, "Picnic", "Sunday by the lake.", "u-$familyId", "Ama Admin")
        idle()

        // A second, fresh view model is used so that its items can only come from the reload and
        // not from posting.
        val viewModel = MemorialViewModel()
        viewModel.memorialId = familyId
        DispatchingLambda(29, null, viewModel).invoke()
        idle()
        @Suppress("UNCHECKED_CAST")
        assertTrue((viewModel.items.value as List<Announcement>).isEmpty())

        DispatchingLambda(29, AppUser(userId = "u-$familyId", familyId = familyId), viewModel).invoke()
        idle()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Picnic"), (viewModel.items.value as List<Announcement>).map { it.title })
    }
}
