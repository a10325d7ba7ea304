/*
 * Drives the family view models against Firestore and checks what they publish. This covers the
 * home screen's family, members, events, announcements, system notice and unread notifications, as
 * well as role changes, succession requests, a member profile with relatives and spouse unlinking,
 * the combined family search and invite-code lookup. Each test seeds documents, makes a view model
 * through vm(), calls it, then runs settle() so main-looper work and debounce delays finish before
 * the state flows are read. Test data carries a random familyId so runs do not see each other's
 * documents. The exception is the single system announcement, which clear() deletes after each
 * test along with the view model store.
 */
package com.valtetro.app.family

import app.family.MemberResult
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyViewModel
import app.family.MemberProfileViewModel
import app.family.MemberSearchViewModel
import app.family.MemberSearchViewModel2
import app.family.SignupWizardState
import app.family.SuspendTask2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.family.unlinkSpouse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The family view models on the Firestore stand-in: home state, roles, member profiles and searches. */
@RunWith(AndroidJUnit4::class)
class FamilyCoreTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * A fresh random id per test instance, so queries filtered by family only see this test's
     * documents.
     */
    private val familyId = "fam-" + UUID.randomUUID()

    // Runs the main looper (view model coroutines, listeners) and the debounce delays.
    private fun settle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        // Runs whatever is already queued, so launched coroutines and listener callbacks reach
        // their first wait.
        looper.idle()
        // Advances the looper clock so delayed work, such as a 400 or 900 ms wait, comes due;
        // idle() alone would not run it.
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms))
        // Runs the work that the delayed tasks posted in turn, such as a query's results.
        looper.idle()
    }

    /**
     * Builds a member of this test's family and stores it under its own id. Reading result right
     * away assumes the write has already completed, since a Task's result is only available once
     * the task is complete.
     */
    private fun member(id: String, name: String, parents: List<String> = emptyList(), spouses: List<String> = emptyList()) =
        Member(memberId = id, familyId = familyId, fullName = name, parentIds = parents, spouseIds = spouses)
            .also { db.collection("members").document(id).set(it).result }

    // View models live in a store cleared after each test, so their listeners and collectors end.
    private val store = ViewModelStore()
    /**
     * Counter for unique keys: vm() asks for vm0, vm1 and so on, so the provider builds a new
     * instance instead of returning a cached one.
     */
    private var made = 0
    /**
     * NewInstanceFactory needs a public no-argument constructor on T. The view model is owned by
     * store, which ends it in clear().
     */
    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())["vm${made++}", T::class.java]

    @After
    fun clear() {
        // Clearing the store ends every view model's scope, stopping its listeners before the next
        // test.
        store.clear()
        // The system announcement is one shared document, not keyed by family, so it is removed to
        // keep it from reaching other tests.
        db.collection("system").document("announcement").delete().result
        // Lets the work started by clearing and deleting finish.
        settle()
    }

    /**
     * The first view model is expected to pick up a member added later. The second, started after
     * the system notice changed, is expected to publish no status.
     */
    @Test
    fun homeStateFollowsTheFamilyAndShowsOnlyALiveAnnouncement() {
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah")).result
        member("$familyId-a", "Kwame")
        db.collection("events").document("$familyId-e").set(mapOf("eventId" to "$familyId-e", "familyId" to familyId, "title" to "Reunion")).result
        db.collection("announcements").document("$familyId-n").set(mapOf("announcementId" to "$familyId-n", "familyId" to familyId, "title" to "Hello")).result
        // The test expects expiresAt 0 to be shown as a live notice, while 1000 below is expected
        // to count as expired.
        db.collection("system").document("announcement").set(mapOf("message" to "Maintenance tonight", "isActive" to true, "expiresAt" to 0L)).result
        val viewModel = vm<FamilyViewModel>()

        viewModel.selectFamily(familyId)
        settle()

        val home = viewModel.members.value
        assertEquals("Mensah", home.family?.familyName)
        assertEquals(listOf("Kwame"), home.members.map { it.fullName })
        assertEquals(listOf("Reunion"), home.events.map { it.title })
        assertEquals(listOf("Hello"), home.announcements.map { it.title })
        assertEquals("Maintenance tonight", viewModel.status.value?.message)

        // A later member shows up; an expired announcement is not shown.
        member("$familyId-b", "Efua")
        // Replaces the same system document, so only the second view model, loaded after this
        // write, is checked for a missing status.
        db.collection("system").document("announcement").set(mapOf("message" to "Old", "isActive" to true, "expiresAt" to 1000L)).result
        val second = vm<FamilyViewModel>()
        second.selectFamily(familyId)
        settle()
        // Read from the first view model, so the added member must arrive through its ongoing
        // subscription rather than a reload.
        assertEquals(setOf("Kwame", "Efua"), viewModel.members.value.members.map { it.fullName }.toSet())
        assertNull(second.status.value)
    }

    /**
     * With the user joining at 1000, 'before' (500) is older than the join and 'read' lists the
     * user in readByUserIds. That leaves 'newer' (2000) ahead of 'older' (1500).
     */
    @Test
    fun homeShowsTheUsersUnreadNotificationsSinceJoiningNewestFirst() {
        // Stores a notification under a family-prefixed id whose title repeats its short id, so
        // the assertion can compare titles.
        fun note(id: String, at: Long, readBy: List<String> = emptyList()) =
            db.collection("notifications").document("$familyId-$id")
                .set(mapOf("notificationId" to id, "familyId" to familyId, "title" to id, "createdAt" to at, "readByUserIds" to readBy)).result
        note("before", 500)
        note("older", 1500)
        note("read", 1800, listOf("me"))
        note("newer", 2000)
        val viewModel = vm<FamilyViewModel>()

        // The sync the main screen starts for the signed-in user (joined at 1000).
        viewModel.viewModelScope.launch(block = app.bridge.cast(SuspendTask2(viewModel, familyId, "me", 1000L, null)))
        settle()

        assertEquals(listOf("newer", "older"), viewModel.members.value.unreadNotifications.map { it.title })
    }

    /**
     * createUserWithEmailAndPassword also signs the new account in, so the role change is made as
     * this admin, whose user record says ADMIN.
     */
    @Test
    fun anAdminSetsAMembersRole() {
        val admin = FirebaseAuth.getInstance().createUserWithEmailAndPassword("admin-$familyId@example.com", "secret123").result.user!!
        db.collection("users").document(admin.uid).set(AppUser(userId = admin.uid, familyId = familyId, role = "ADMIN", approvalStatus = "APPROVED")).result
        db.collection("users").document("u-$familyId").set(AppUser(userId = "u-$familyId", familyId = familyId, role = "MEMBER", approvalStatus = "APPROVED")).result

        // The view model is not kept; settle() still runs the write it started.
        vm<FamilyViewModel>().setMemberRole(familyId, "u-$familyId", "ADMIN")
        settle()

        assertEquals("ADMIN", db.collection("users").document("u-$familyId").get().result.getString("role"))
    }

    /**
     * runBlocking lets the test await the repository's calls directly. Neither call is given the
     * family, yet the request is expected under familyId, the family of the admin signed in just
     * above.
     */
    @Test
    fun anAdminsSuccessionRequestWaitsAndCanBeWithdrawn() = runBlocking {
        val admin = FirebaseAuth.getInstance().createUserWithEmailAndPassword("heir-$familyId@example.com", "secret123").result.user!!
        db.collection("users").document(admin.uid).set(AppUser(userId = admin.uid, familyId = familyId, role = "ADMIN", approvalStatus = "APPROVED")).result
        val repository = app.family2.MemberRepository()
        val request = db.collection("succession_requests").document(familyId)

        // The returned time is expected to lie in the future.
        assertTrue(repository.initiateSuperAdminSuccession() > System.currentTimeMillis())
        assertEquals("PENDING", request.get().result.getString("status"))

        repository.cancelSuperAdminSuccession()
        assertEquals("CANCELLED", request.get().result.getString("status"))
    }

    /**
     * Seeds a parent, the member, a spouse linked from both sides, a child linked by parentIds
     * only, and an unrelated member.
     */
    @Test
    fun aProfileShowsItsRelativesAndUnlinkingASpouseUnlinksBothSides() = runBlocking {
        member("$familyId-p", "Parent")
        val self = member("$familyId-s", "Self Person", parents = listOf("$familyId-p"), spouses = listOf("$familyId-w"))
        val spouse = member("$familyId-w", "Wife Person", spouses = listOf("$familyId-s"))
        member("$familyId-c", "Child Person", parents = listOf("$familyId-s"))
        member("$familyId-o", "Other Person")
        val viewModel = vm<MemberProfileViewModel>()

        viewModel.loadProfile(familyId, self.memberId)
        settle()
        val state = viewModel.uiState.value
        assertEquals("Self Person", state.member?.fullName)
        assertEquals(listOf("Parent"), state.parents.map { it.fullName })
        assertEquals(listOf("Wife Person"), state.spouses.map { it.fullName })
        assertEquals(listOf("Child Person"), state.children.map { it.fullName })
        assertFalse(state.isLoading)

        // The spouse search leaves out the member and the current spouse.
        viewModel.searchQuery.value = "person"
        // Waits 400 ms so the search runs. 'Parent' does not contain 'person', so only the member
        // and the spouse must be dropped from the rest, leaving the child and the unrelated
        // member.
        settle(400)
        assertEquals(setOf("Child Person", "Other Person"), viewModel.uiState.value.spouseSearchResults.map { it.fullName }.toSet())

        // unlinkSpouse gets the view model, the member, the spouse's id, the family and the spouse
        // record. The check below reads the spouse's stored document to prove the link is gone on
        // that side too.
        unlinkSpouse(viewModel, self, spouse.memberId, familyId, spouse)
        settle()
        assertEquals("Spouse unlinked.", viewModel.uiState.value.success)
        assertTrue(viewModel.uiState.value.spouses.isEmpty())
        val stored = db.collection("members").document(spouse.memberId).get().result.toObject(Member::class.java)!!
        assertTrue(stored.spouseIds.isEmpty())
    }

    /**
     * 'boateng' matches a member name and an event title, and matches the announcement only
     * through its message, since its title is 'New baby'. 'Yaw Mensah' must not match.
     */
    @Test
    fun theFamilySearchFindsMembersEventsAndAnnouncements() {
        member("$familyId-m", "Ama Boateng")
        member("$familyId-x", "Yaw Mensah")
        db.collection("events").document("$familyId-e").set(mapOf("eventId" to "$familyId-e", "familyId" to familyId, "title" to "Boateng reunion")).result
        db.collection("announcements").document("$familyId-n").set(mapOf("announcementId" to "$familyId-n", "familyId" to familyId, "title" to "New baby", "message" to "Welcome little Boateng")).result
        val viewModel = vm<MemberSearchViewModel>()
        viewModel.loadFamily(familyId)
        settle()

        viewModel.updateQuery("boateng")
        // Passes the search wait before reading results.
        settle(400)

        val state = viewModel.state.value
        assertEquals(listOf("Ama Boateng"), state.memberResults.map { (it as MemberResult).title })
        assertEquals(1, state.eventResults.size)
        assertEquals(1, state.announcementResults.size)
        // The query is expected to be kept as a recent search in the form typed.
        assertEquals(listOf("boateng"), state.recentSearches)
    }

    @Test
    fun aValidInviteCodeResolvesItsFamilyAndAnUnknownOneDoesNot() {
        // An eight-character upper-case code, unique per run, stored both on the family and as its
        // own inviteCodes document.
        val code = UUID.randomUUID().toString().take(8).uppercase()
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "inviteCode" to code)).result
        db.collection("inviteCodes").document(code).set(mapOf("familyId" to familyId, "inviteCode" to code)).result
        val viewModel = vm<MemberSearchViewModel2>()
        // queryState and searchState are used as they stand; the state is cast to
        // SignupWizardState to read the invite fields.
        @Suppress("UNCHECKED_CAST")
        fun wizard() = viewModel.searchState.value as SignupWizardState

        viewModel.queryState.value = code
        // A longer wait than the 400 ms used for searches, to let the invite check run before
        // reading.
        settle(900)
        assertTrue(wizard().inviteCodeValid)
        assertEquals(familyId, wizard().resolvedFamilyId)

        // An unknown code must clear the family resolved for the previous one, not keep it.
        viewModel.queryState.value = "NOSUCHCODE"
        settle(900)
        assertFalse(wizard().inviteCodeValid)
        assertNull(wizard().resolvedFamilyId)
    }
}
