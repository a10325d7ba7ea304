/*
 * Drives StoryPostViewModel's story creation against Firebase Auth and Firestore to check the
 * plan-based monthly story cap and the wait after a post. Each case builds a fresh signed-in user
 * whose family document carries a planTier and whose user document holds the month's post count.
 * It then posts one text story, idles the main looper, and reads the save error, the posting
 * limits and the stories stored for that family. One view model is reused across users, so each
 * assertion reads the state left by the latest post.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.CreateStoryCoroutine
import app.family2.AuthRepository
import app.family.OralHistoryUiState
import app.family.StoryPostViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.core.model.StoryVisibility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Stories are posted within the plan's story caps. */
@RunWith(AndroidJUnit4::class)
class StoryPostingTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * The current month in the same yyyy-MM pattern is stored as each user's storyMonthTracker
     * next to the posted count.
     */
    private val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())

    /** A signed-in approved member of a new family on [plan] who has posted [posted] stories this month. */
    private fun member(plan: String, posted: Int): AppUser {
        val familyId = "fam-" + UUID.randomUUID()
        // Creating the account also signs it in, so the view model posts as this user; the family
        // id in the email keeps each call's address unique.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("story-$familyId@example.com", "secret123").result.user!!.uid
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "planTier" to plan)).result
        val user = AppUser(userId = uid, familyId = familyId, fullName = "Efua Mensah", role = "MEMBER", approvalStatus = "APPROVED",
            storiesPostedThisMonth = posted, storyMonthTracker = month)
        db.collection("users").document(uid).set(user).result
        return user
    }

    private fun stories(familyId: String) = db.collection("stories").whereEqualTo("familyId", familyId).get().result.documents

    /**
     * runBlocking waits for the suspending CreateStoryCoroutine to return, and the idle then runs
     * anything it posted to the main looper before state is read.
     */
    private fun post(viewModel: StoryPostViewModel, user: AppUser) = runBlocking {
        viewModel.CreateStoryCoroutine(user, "Grandma's village", OralHistoryUiState(storyText = "She walked to market each day."),
            StoryType.TEXT, StoryVisibility.FAMILY, null, true, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStoryPastTheFreePlansMonthlyCapIsRefusedAndWritesNothing() {
        // A FREE user with 5 posts this month: the post below is expected to be refused.
        val user = member("FREE", posted = 5)
        val viewModel = StoryPostViewModel()
        post(viewModel, user)

        assertTrue(viewModel._uiState.value.saveError!!.contains("story limit"))
        assertFalse(viewModel._uiState.value.isSaving)
        // A refused post must leave no story document for the family.
        assertEquals(0, stories(user.familyId).size)

        // The same count is within the FAMILY plan's cap: the story is stored and the allowance counts it.
        val family = member("FAMILY", posted = 5)
        post(viewModel, family)
        assertNull(viewModel._uiState.value.saveError)
        assertEquals(1, stories(family.familyId).size)
        // FAMILY allows 30 a month, and 5 earlier posts plus this one make 6, so 30 - 6 = 24
        // remain and no cooldown days are owed.
        val limit = viewModel.postingLimitState.value
        assertEquals(30, limit.monthlyLimit)
        assertEquals(6, limit.storiesThisMonth)
        assertEquals(24, limit.remaining)
        assertEquals(0, limit.cooldownDays)

        // On FREE, a day after the last post no wait is owed and the next one goes through; then a day's wait is.
        val free = member("FREE", posted = 2)
        // Backdating the last post by 25 × 3,600,000 ms, which is 25 hours, puts it more than a
        // day in the past.
        db.collection("users").document(free.userId).update("lastStoryPostedAt", System.currentTimeMillis() - 25 * 3_600_000L).result
        // For this FREE user, with 2 posts and a last post 25 hours back, the stats pair reads 5
        // and 0.
        assertEquals(5 to 0, runBlocking { AuthRepository().getStoryPostingStats(free.userId, free.familyId) })
        post(viewModel, free)
        assertNull(viewModel._uiState.value.saveError)
        // This post is the user's third of the month, so the state shows 3 stories and a one-day
        // cooldown.
        assertEquals(listOf(3, 1), viewModel.postingLimitState.value.let { listOf(it.storiesThisMonth, it.cooldownDays) })
    }
}
