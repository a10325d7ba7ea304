/*
 * Hosts the announcement list with a MemorialViewModel that the test also holds, and first checks
 * the empty state. It then posts through postAnnouncement on that same view model and checks that
 * the new announcement appears and the empty message is gone. hostTimed idles the looper only
 * briefly, and closeHostedTimed destroys the activity after the test.
 */
package com.valtetro.app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.MemorialViewModel
import app.family.postAnnouncement
import app.ui.screens.AnnouncementListScreen
import com.valtetro.app.core.model.AppUser
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The family news list, hosted behind the app's start. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AnnouncementScreensTest {

    @After
    fun close() = closeHostedTimed()

    @Test
    fun anAnnouncementPostedShowsInTheList() {
        val familyId = "fam-" + UUID.randomUUID()
        val admin = AppUser(userId = "u-$familyId", familyId = familyId, role = "ADMIN")
        val viewModel = MemorialViewModel()
        val activity = hostTimed {
            AnnouncementListScreen(admin, onAnnouncementClick = {}, onCreateAnnouncement = {}, contentPadding = PaddingValues(), viewModel = viewModel)
        }
        val empty = tree(activity, "news-empty")
        assertShows(empty, "Family News", "No announcements yet", "Post an announcement")

        // The post goes through the same view model instance the screen was given, and the tree is
        // then read again from the same activity, without hosting anew.
        runBlocking { postAnnouncement(viewModel, familyId, "Reunion", "Saturday at noon.", admin.userId, "Kojo Admin") }
        val tree = tree(activity, "news")
        assertShows(tree, "Reunion", "\uD83D\uDCCC Normal")
        // Matching the whole Text=[...] entry checks that the empty message node itself is gone,
        // not just any text containing those words.
        assertFalse(tree.contains("Text=[No announcements yet]"))
    }
}
