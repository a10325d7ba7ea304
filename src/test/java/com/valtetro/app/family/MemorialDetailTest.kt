/*
 * Checks the memorial page's PhotoViewModel against Firestore. After load for a user and a member,
 * the member and its tributes are published, and a photo uploaded for the member appears in its
 * media list. Each test uses fresh family and member ids and writes through MemorialRepository or
 * the upload function. It runs idle() so the results arrive, and cancels loadJob at the end to
 * stop the page's ongoing loading.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.net.Uri
import app.family.PhotoViewModel
import app.family.uploadMemberPhoto
import app.family2.MemorialRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.valtetro.app.screens.idle

/** The memorial page follows its member and the tributes written for it. */
@RunWith(AndroidJUnit4::class)
class MemorialDetailTest {
    @Test
    fun aTributeWrittenForAMemorialReachesItsPage() = runBlocking {
        val familyId = "fam-" + UUID.randomUUID()
        val memberId = "m-" + UUID.randomUUID()
        FirebaseFirestore.getInstance().collection("members").document(memberId)
            .set(Member(memberId = memberId, familyId = familyId, fullName = "Nana Asante")).result
        val viewModel = PhotoViewModel()
        // The viewer's user record shares the family of the member being remembered.
        viewModel.load(AppUser(userId = "u-$memberId", familyId = familyId, fullName = "Ama Asante"), memberId)
        idle()
        assertEquals("Nana Asante", viewModel.uiState.value.member?.fullName)
        assertFalse(viewModel.uiState.value.isLoading)

        // Both tributes share the family, so only the memberId keeps the second one off this page.
        MemorialRepository().saveTribute(MemorialTribute(familyId = familyId, memberId = memberId, authorName = "Ama Asante", content = "We remember you."))
        // A tribute for another member of the family stays off this page.
        MemorialRepository().saveTribute(MemorialTribute(familyId = familyId, memberId = "other-$memberId", content = "Not here."))
        idle()
        // The tribute list is typed loosely, so items are cast to MemorialTribute.
        assertEquals(listOf("We remember you."), viewModel.uiState.value.tributes.map { (it as MemorialTribute).content })

        // Cancelling the job started by load ends its subscriptions before the test returns.
        viewModel.loadJob?.cancel()
        idle()
    }

    @Test
    fun aPhotoUploadedForAMemorialShowsInItsMediaList() = runBlocking {
        val familyId = "fam-" + UUID.randomUUID()
        val memberId = "m-" + UUID.randomUUID()
        val member = Member(memberId = memberId, familyId = familyId, fullName = "Kofi Mensah")
        FirebaseFirestore.getInstance().collection("members").document(memberId).set(member).result
        val viewModel = PhotoViewModel()
        viewModel.load(AppUser(userId = "u-$memberId", familyId = familyId, fullName = "Efua Mensah"), memberId)
        idle()
        // A three-byte temporary file gives the upload real content to read.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // setPhoto gets the file's uri, a display name and the PHOTO kind.
        viewModel.setPhoto(Uri.fromFile(photo), "harvest day.jpg", "PHOTO")

        // The call takes the member, the file's uri, the current state, the uploader's name, the
        // kind image and 0. The uploaded item must then reach photos through the running load.
        viewModel.uploadMemberPhoto(member, Uri.fromFile(photo), viewModel.uiState.value, "Efua Mensah", "image", 0)
        idle()

        val media = viewModel.uiState.value.photos.map { it as MemorialMedia }
        // The single media item is expected to carry the member's family and id.
        assertEquals(listOf(familyId to memberId), media.map { it.familyId to it.memberId })
        assertEquals("Uploaded successfully.", viewModel.uiState.value.success)
        viewModel.loadJob?.cancel()
        idle()
    }
}
