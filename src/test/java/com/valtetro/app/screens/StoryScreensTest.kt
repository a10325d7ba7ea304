/*
 * Seeds Firestore with a family on the FAMILY plan and a user who has already posted 30 stories in
 * the current month. The test then hosts StoriesScreen for that user and checks the cap message,
 * and that the Share a story button carries Disabled. Before the hosted activity is closed, it
 * cancels the view model's coroutines.
 */
package com.valtetro.app.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.viewModelScope
import app.family.StoryPostViewModel
import app.ui.screens.StoriesScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The family stories screen, hosted behind the app's start: posting within the plan's story cap. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StoryScreensTest {

    @After
    fun close() = closeHostedTimed()

    @Test
    fun atTheMonthlyCapTheScreenShowsTheLimitAndRefusesANewStory() {
        val db = FirebaseFirestore.getInstance()
        // A random family id keeps this test's documents and signup email apart from data written
        // by other tests.
        val familyId = "fam-" + UUID.randomUUID()
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("story-screen-$familyId@example.com", "secret123").result.user!!.uid
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "planTier" to "FAMILY")).result
        // storyMonthTracker is set to the current month in yyyy-MM form with the default locale,
        // so the 30 posts count for this month.
        val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        val user = AppUser(userId = uid, familyId = familyId, fullName = "Efua Mensah", role = "MEMBER", approvalStatus = "APPROVED",
            storiesPostedThisMonth = 30, storyMonthTracker = month)
        db.collection("users").document(uid).set(user).result
        val viewModel = StoryPostViewModel()

        val activity = hostTimed { StoriesScreen(user, memberId = null, memberName = null, onBack = {}, viewModel = viewModel) }
        val tree = tree(activity, "stories-at-cap")
        assertShows(tree, "Family History", "You have reached your story limit of 30 this month.", "Share a story")

        // The upload button is there but disabled: no new story can be started.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        // Finds the outermost clickable whose subtree holds the label, so the Disabled flag is
        // read on the button itself.
        val button = node(activity) { SemanticsActions.OnClick in it.config && "Share a story" in texts(it) }
        assertTrue(SemanticsProperties.Disabled in button.config)
        // Cancelling the children of viewModelScope stops the coroutines the screen launched, so
        // they do not outlive the test.
        viewModel.viewModelScope.coroutineContext.cancelChildren()
    }
}
