/*
 * The first test writes a member who has passed and hosts MemorialScreen with a PhotoViewModel. It
 * checks the header, the name, the date line and the birthplace. The second test saves a tribute
 * through MemorialRepository and drives TributeEmojiHandler directly, with no screen hosted. It
 * checks that a heart reaction toggles on and off in the tribute document.
 */
package com.valtetro.app.screens

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.PhotoViewModel
import app.ui.screens.MemorialScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import java.util.UUID
import androidx.compose.runtime.mutableStateOf
import app.family.MemorialDetailUiState
import app.family2.MemorialRepository
import app.ui.screens.TributeEmojiHandler
import com.valtetro.app.data.model.MemorialTribute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The memorial page of a member who has passed, hosted behind the app's start. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemorialScreensTest {

    @After
    fun close() = closeHostedTimed()

    @Test
    fun aMemorialPageShowsTheMembersNameDatesAndBirthplace() {
        val familyId = "fam-" + UUID.randomUUID()
        val memberId = "m-" + UUID.randomUUID()
        // Status LATE with these birth and passing dates is expected to give the line "1930 - 2010
        // - Beloved family member".
        FirebaseFirestore.getInstance().collection("members").document(memberId).set(
            Member(memberId = memberId, familyId = familyId, fullName = "Nana Asante", birthDate = "1930", passingDate = "2010",
                placeOfBirth = "Kumasi", status = "LATE")
        ).result
        val viewModel = PhotoViewModel()
        val activity = hostTimed {
            MemorialScreen(memberId, "Nana", AppUser(userId = "u-$memberId", familyId = familyId, fullName = "Ama Asante"), onBack = {}, viewModel = viewModel)
        }
        val tree = tree(activity, "memorial")
        assertShows(tree, "In Loving Memory", "Nana Asante", "1930 - 2010 - Beloved family member", "Born in Kumasi")
        // The view model's load job is cancelled before teardown, so it stops with the test.
        viewModel.loadJob?.cancel()
    }

    @Test
    fun aTributesHeartIsAddedByOneTapAndTakenBackByTheNext() {
        val familyId = "fam-" + UUID.randomUUID()
        val memberId = "m-" + UUID.randomUUID()
        runBlocking {
            MemorialRepository().saveTribute(MemorialTribute(familyId = familyId, memberId = memberId, authorName = "Ama", content = "We remember you."))
        }
        val tributes = FirebaseFirestore.getInstance().collection("memorial_tributes").whereEqualTo("memberId", memberId)
        // single() fails unless exactly one tribute exists for this random member id.
        val tributeId = tributes.get().result.documents.single().id
        val user = AppUser(userId = "u-$memberId", familyId = familyId, fullName = "Kofi Asante")
        val tap = TributeEmojiHandler(PhotoViewModel(), user, "Nana", mutableStateOf(MemorialDetailUiState()))

        // The first heart tap must leave reactionsHeart holding just this user's id.
        tap(tributeId, "heart")
        settle()
        assertEquals(listOf(user.userId), tributes.get().result.documents.single().get("reactionsHeart"))
        tap(tributeId, "heart")
        settle()
        // The second tap must leave an empty list rather than remove the field. A missing field
        // reads as null and would fail this comparison.
        assertEquals(emptyList<String>(), tributes.get().result.documents.single().get("reactionsHeart"))
    }
}
