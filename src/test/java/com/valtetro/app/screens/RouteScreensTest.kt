/*
 * Each test instance has its own random family id. addMember overrides each member's familyId with
 * it before writing, so members built without a family still land in this one. Four tests host a
 * route screen (family map, relationship finder, event form, announcement form), interact with it,
 * and check the screen or the stored document. The last test fills MemberNameViewModel's state in
 * memory and runs the relation computation for pairs, without Firestore or a host.
 */
package com.valtetro.app.screens

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.MemberNameViewModel
import app.heritage.FamilyScreen
import app.heritage.HeritageRoute
import app.heritage.NewsCreateScreen
import app.ui.screens.EventFormScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The route screens of the family tools: family map, relationship path, new event, new announcement. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RouteScreensTest {

    @After
    fun close() = closeHostedTimed()

    private val db = FirebaseFirestore.getInstance()
    private val familyId = "fam-" + UUID.randomUUID()
    private val user = AppUser(userId = "u-$familyId", familyId = familyId, fullName = "Ama Mensah")

    private fun addMember(member: Member) {
        // copy leaves the caller's member unchanged; only the stored document carries this
        // family's id.
        db.collection("members").document(member.memberId).set(member.copy(familyId = familyId)).result
    }

    @Test
    fun theFamilyMapGroupsLocatedMembersByPlaceAndOpensAMember() {
        addMember(Member(memberId = "a-$familyId", fullName = "Yaw Boateng", currentLocation = "Austin, TX"))
        addMember(Member(memberId = "b-$familyId", fullName = "Abena Boateng", currentLocation = "Austin"))
        addMember(Member(memberId = "c-$familyId", fullName = "Kofi Mensah", currentLocation = "Accra, Ghana"))
        // "Austin, TX" and "Austin" land in one place while "Accra, Ghana" stands alone, so the
        // expected labels group by the text before the comma. Esi has no location and is left out,
        // which gives 3 located members in 2 places.
        addMember(Member(memberId = "d-$familyId", fullName = "Esi Mensah"))
        var opened: String? = null
        val activity = hostTimed { HeritageRoute(user, onBack = {}, onMemberClick = { opened = it }) }
        assertShows(tree(activity, "family-map"), "Family map", "Located members: 3 · Places: 2", "Accra (1)", "Austin (2)")

        click(activity, "Austin (2)")
        assertShows(tree(activity, "family-map-austin"), "Abena Boateng", "Yaw Boateng")
        click(activity, "Yaw Boateng")
        assertEquals("a-$familyId", opened)
    }

    @Test
    fun theRelationshipPathNamesTheRelationAndThePath() {
        addMember(Member(memberId = "m-$familyId", fullName = "Esi Mensah", gender = "Female"))
        addMember(Member(memberId = "k-$familyId", fullName = "Kofi Mensah", gender = "Male", parentIds = listOf("m-$familyId")))
        addMember(Member(memberId = "y-$familyId", fullName = "Yaw Mensah", gender = "Male", parentIds = listOf("m-$familyId")))
        val viewModel = MemberNameViewModel()
        val activity = hostTimed { FamilyScreen(user, onBack = {}, onMemberClick = {}, viewModel = viewModel) }
        // Members are read from the view model's state after settle, as loaded from Firestore for
        // this family.
        settle()
        val byName = viewModel.uiState.value.members.associateBy { it.fullName }

        // The pair reads as (first, second), and the answer describes the second relative to the
        // first: Esi is Kofi's mother.
        viewModel.selectPair(byName["Kofi Mensah"], byName["Esi Mensah"])
        click(activity, "Find relationship")
        assertShows(tree(activity, "relationship-mother"), "Mother", "Esi is Kofi's mother.")

        viewModel.selectPair(byName["Kofi Mensah"], byName["Yaw Mensah"])
        click(activity, "Find relationship")
        // The brothers share Esi as parent, so the expected path runs Kofi, Esi, Yaw.
        assertShows(tree(activity, "relationship-brother"), "Brother", "Kofi Mensah", "Esi Mensah", "Yaw Mensah")
    }

    @Test
    fun aNewEventIsStoredAtItsDateAndTimeAndTheFormCloses() {
        var created = false
        val activity = hostTimed { EventFormScreen(user, onBack = {}, onCreated = { created = true }) }
        // Typed as title, date (yyyy-MM-dd) and time (HH:mm).
        type(activity, "Naming ceremony", "2027-05-01", "14:30")
        click(activity, "Create event")
        settle()

        assertTrue(created)
        val event = db.collection("events").whereEqualTo("familyId", familyId).get().result.toObjects(FamilyEvent::class.java).single()
        assertEquals("Naming ceremony", event.title)
        // The expected instant is parsed in the JVM's default time zone. The stored eventDate must
        // equal that same local date and time in epoch millis.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2027-05-01 14:30")!!.time, event.eventDate)
    }

    @Test
    fun aNewAnnouncementIsPostedForTheFamily() {
        var posted = false
        val activity = hostTimed { NewsCreateScreen(user, onBack = {}, onPosted = { posted = true }) }
        type(activity, "Reunion moved", "The reunion is now in August.")
        click(activity, "Post")
        settle()

        assertTrue(posted)
        val announcement = db.collection("announcements").whereEqualTo("familyId", familyId).get().result.toObjects(Announcement::class.java).single()
        assertEquals("Reunion moved" to "The reunion is now in August.", announcement.title to announcement.message)
        // The post is attributed to the hosting user's id.
        assertEquals(user.userId, announcement.createdByUserId)
    }

    @Test
    fun relationshipLabelsFollowParentsSpousesAndGenerations() {
        val gran = Member(memberId = "g", fullName = "Nana Mensah", gender = "Female")
        // Only mum lists the spouse link and dad lists none, so "Husband" must come from a
        // one-sided link.
        val mum = Member(memberId = "m", fullName = "Esi Mensah", gender = "Female", parentIds = listOf("g"), spouseIds = listOf("f"))
        val dad = Member(memberId = "f", fullName = "Kwame Mensah", gender = "Male")
        val aunt = Member(memberId = "a", fullName = "Adjoa Mensah", gender = "Female", parentIds = listOf("g"))
        val kofi = Member(memberId = "k", fullName = "Kofi Mensah", gender = "Male", parentIds = listOf("m"))
        val cousin = Member(memberId = "c", fullName = "Yaa Mensah", parentIds = listOf("a"))
        val stranger = Member(memberId = "s", fullName = "Ato Owusu")
        val viewModel = MemberNameViewModel()
        // The member list is written into the view model's state directly, so no Firestore read or
        // host is involved.
        viewModel._state.value = viewModel._state.value.copy(members = listOf(gran, mum, dad, aunt, kofi, cousin, stranger))
        fun relate(first: Member, second: Member): String? {
            viewModel.selectPair(first, second)
            app.ui.screens.RelationTask(12, viewModel)()
            // A found path yields its label and a failure yields its error text, so every case
            // compares as a string.
            return viewModel.uiState.value.result?.label ?: viewModel.uiState.value.error
        }
        assertEquals("Grandmother", relate(kofi, gran))
        assertEquals("Aunt", relate(kofi, aunt))
        // Yaa's parent Adjoa shares Nana as parent with Esi, so Yaa is Kofi's cousin through that
        // shared grandparent.
        assertEquals("Cousin", relate(kofi, cousin))
        assertEquals("Husband", relate(mum, dad))
        assertEquals("Son", relate(mum, kofi))
        assertEquals("Same person", relate(kofi, kofi))
        // Ato has no parent or spouse links, so no path exists and the error message is returned.
        assertEquals("No relationship path was found. The family tree may need more parent links.", relate(kofi, stranger))
    }
}
