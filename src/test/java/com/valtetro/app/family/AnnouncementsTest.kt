/*
 * Posts one announcement through postAnnouncement on a MemorialViewModel keyed by a random family
 * id and runs the main looper once. It then checks the view model's list, its posting flag, its
 * form error and its loading flag.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.MemorialViewModel
import app.family.postAnnouncement
import com.valtetro.app.core.model.Announcement
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A posted announcement shows in its family's announcement list (MemorialViewModel is the announcements pager). */
@RunWith(AndroidJUnit4::class)
class AnnouncementsTest {
    @Test
    fun aPostedAnnouncementShowsInTheFamilysList() = runBlocking {
        val familyId = "fam-" + UUID.randomUUID()
        val viewModel = MemorialViewModel()
        viewModel.memorialId = familyId

        postAnnouncement(viewModel, familyId, "Reunion", "Saturday at noon.", "u-$familyId", "Kojo Admin")
        shadowOf(Looper.getMainLooper()).idle()

        // items is read with an unchecked cast to the announcement list. Because the family id is
        // random, the only entry expected is the one posted here.
        @Suppress("UNCHECKED_CAST")
        val items = viewModel.items.value as List<Announcement>
        assertEquals(listOf("Reunion"), items.map { it.title })
        assertFalse(viewModel.isPosting.value)
        assertNull(viewModel.formError.value)
        assertFalse(viewModel.loading.value as Boolean)
    }
}
