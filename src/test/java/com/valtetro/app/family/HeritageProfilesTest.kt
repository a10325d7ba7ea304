/*
 * Runs the profile load of MemberProfileViewModel2 for one user and checks both outcomes. With no
 * stored heritage profile, a profile is built from the selected member's ethnicity; once a profile
 * is written under the user's id, it replaces the built one. The load runs in a scope the test
 * owns and cancels at the end.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.MemberProfileViewModel2
import app.family.ProfileLoadCoroutine
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.Member
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A user's heritage profile: the stored one when there is one, else one built from their member record. */
@RunWith(AndroidJUnit4::class)
class HeritageProfilesTest {
    private val familyId = "fam-" + UUID.randomUUID()
    private val user = AppUser(userId = "u-$familyId", familyId = familyId)

    @Test
    fun storedProfileWinsAndAMissingOneFallsBackToTheMembersEthnicity() {
        val viewModel = MemberProfileViewModel2()
        // The member must be set before the load, since the built profile takes its ethnicity and
        // source from it.
        viewModel.selectedMember = Member(memberId = "m1", familyId = familyId, ethnicity = mapOf("Akan" to 0.75f), ethnicitySource = "family record")
        // Unconfined starts the coroutine at once on this thread, so the load begins inside
        // launch.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { ProfileLoadCoroutine(viewModel, user, 0).run() }
        shadowOf(Looper.getMainLooper()).idle()

        var state = viewModel.profileState.value
        assertFalse(state.hasProfile)
        assertFalse(state.loading)
        assertEquals(mapOf("Akan" to 0.75f), state.profile.ethnicity)
        // ethnicitySource is expected to reach the profile as ethnicityEstimate.
        assertEquals("family record", state.profile.ethnicityEstimate)

        // The write comes with no reload, so the change must arrive through the load's ongoing
        // listener.
        FirebaseFirestore.getInstance().collection("heritage_profiles").document(user.userId)
            .set(HeritageProfile(userId = user.userId, familyId = familyId, hometown = "Kumasi")).result
        shadowOf(Looper.getMainLooper()).idle()

        state = viewModel.profileState.value
        assertTrue(state.hasProfile)
        assertEquals("Kumasi", state.profile.hometown)
        // The draft is expected to start as a copy of the stored profile.
        assertEquals(state.profile, state.profileDraft)
        // Cancelling the scope ends the load's listener.
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
