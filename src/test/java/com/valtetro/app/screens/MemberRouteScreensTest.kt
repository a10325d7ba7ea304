/*
 * Each test writes its own members to Firestore and hosts one member-route screen directly, with
 * callback lambdas that record what they receive. It taps through the screen and checks the
 * recorded calls or the stored documents. JUnit makes a new instance for each test method, so
 * familyId, and with it every member id, is fresh for each test. The screens covered are the
 * member profile, profile editing, adding a child, search over members, events and announcements,
 * and the branch explorer.
 */
package com.valtetro.app.screens

import androidx.compose.runtime.currentComposer
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import app.heritage.AccountScreen
import app.heritage.AddChildScreen
import app.heritage.EditProfileScreen
import app.heritage.FamilyTreeScreen
import app.heritage.MemberProfileScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The member routes' screens (profile, edit, add child, search, branch explorer, heritage), called as ComposableRoute calls them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemberRouteScreensTest {

    @After
    fun close() = closeHostedTimed()

    private val db = FirebaseFirestore.getInstance()
    /**
     * A random family id per test instance keeps queries on familyId from matching other tests'
     * data.
     */
    private val familyId = "fam-" + UUID.randomUUID()
    private val admin = AppUser(userId = "u-$familyId", familyId = familyId, fullName = "Kofi Mensah", role = "ADMIN")

    /** A member written to the family: Kofi (root), Ama (his child) and Yaw (hers). */
    private fun member(name: String, parent: String? = null, occupation: String? = null) =
        Member(memberId = "m-${name.lowercase()}-$familyId", familyId = familyId, fullName = "$name Mensah",
            parentIds = listOfNotNull(parent), occupation = occupation).also { db.collection("members").document(it.memberId).set(it).result }

    @Test
    fun profileShowsTheMemberWithRelativesWhichOpenAndOnlyAdminsOrTheMemberMayEdit() {
        // member() builds ids as "m-<lowercased name>-<familyId>", so Ama becomes "m-ama-fam-…".
        // It appends " Mensah" to the name and writes the document before returning.
        val kofi = member("Kofi")
        val ama = member("Ama", kofi.memberId)
        val yaw = member("Yaw", ama.memberId)
        val opened = mutableListOf<String>()
        val activity = hostTimed {
            // Each callback records a distinct string, so the final list shows both which callback
            // fired and with what argument. The member-click callback records the bare id.
            MemberProfileScreen(ama.memberId, admin, {}, { opened += "edit $it" }, { opened += "add $it" }, { opened += it },
                { id, name -> opened += "oral $id $name" }, { id, name -> opened += "heritage $id $name" }, null, currentComposer, 0)
        }
        assertShows(tree(activity, "member-profile"), "Ama Mensah", "Parents (1)", "Kofi Mensah", "Spouses (0)", "Children (1)", "Yaw Mensah")
        listOf("Yaw Mensah", "Oral history", "Heritage profile", "Edit profile", "Add child").forEach { click(activity, it) }
        val id = ama.memberId
        // The oral-history and heritage callbacks get the name with its space replaced, so "Ama
        // Mensah" becomes "Ama_Mensah".
        assertEquals(listOf(yaw.memberId, "oral $id Ama_Mensah", "heritage $id Ama_Mensah", "edit $id", "add $id"), opened)

        // The same admin with role MEMBER is not Ama either, so this host shows the profile as an
        // ordinary member sees someone else's.
        val other = hostTimed { MemberProfileScreen(ama.memberId, admin.copy(role = "MEMBER"), {}, {}, {}, {}, { _, _ -> }, { _, _ -> }, null, currentComposer, 0) }
        assertFalse(tree(other, "member-profile-member").contains("Text=[Edit profile]"))
    }

    @Test
    fun editSavesTheChangedFieldAndGoesBack() {
        val ama = member("Ama", occupation = "Teacher")
        var backs = 0
        val activity = hostTimed { EditProfileScreen(ama.memberId, admin, { backs++ }, null, currentComposer, 0) }
        assertShows(tree(activity, "member-edit"), "Edit profile", "Full name", "Occupation")
        type(activity, "Engineer", from = 5)
        click(activity, "Save profile")
        // Read back from Firestore: the typed occupation is stored, while the unchanged full name
        // stays as it was.
        val saved = db.collection("members").document(ama.memberId).get().result.toObject(Member::class.java)!!
        assertEquals("Engineer" to "Ama Mensah", saved.occupation to saved.fullName)
        assertEquals(1, backs)
    }

    @Test
    fun addChildWritesAChildLinkedToTheParent() {
        val kofi = member("Kofi")
        var backs = 0
        val activity = hostTimed { AddChildScreen(kofi.memberId, admin, { backs++ }, null, currentComposer, 0) }
        assertShows(tree(activity, "member-add-child"), "Child of Kofi Mensah", "Child full name")
        type(activity, "Esi Mensah")
        click(activity, "Add child")
        // The name query is not scoped to the family, so the family filter narrows it. single()
        // fails on zero matches or on several.
        val child = db.collection("members").whereEqualTo("fullName", "Esi Mensah").get().result
            .toObjects(Member::class.java).single { it.familyId == familyId }
        assertEquals(listOf(kofi.memberId) to admin.userId, child.parentIds to child.createdByUserId)
        assertEquals(1, backs)
    }

    @Test
    fun searchFindsMembersEventsAndAnnouncementsAndOpensThem() {
        // Written by hand because member() would append " Mensah" to the name.
        val kwame = Member(memberId = "m-kwame-$familyId", familyId = familyId, fullName = "Kwame Boateng")
        db.collection("members").document(kwame.memberId).set(kwame).result
        // Ama matches nothing for "kwame" and serves as the result that must stay out.
        member("Ama")
        runBlocking {
            MemberRepository().createEvent(familyId, "Kwame's naming day", "At home", System.currentTimeMillis(), "Accra", "Ama")
            MemberRepository().createAnnouncement(familyId, "Welcome Kwame", "A new grandson", admin.userId, "Kofi")
        }
        val opened = mutableListOf<String>()
        val activity = hostTimed {
            FamilyTreeScreen(admin, {}, { opened += "member $it" }, { opened += "event" }, { opened += "announcement" }, null, currentComposer, 0)
        }
        // The lowercase query is expected to find "Kwame Boateng", "Kwame's naming day" and
        // "Welcome Kwame", one per group, which gives the count of 3.
        type(activity, "kwame")
        val tree = tree(activity, "search")
        assertShows(tree, "Search results", "3 results for \"kwame\"", "Members", "Kwame Boateng", "Events", "Kwame's naming day", "Announcements", "Welcome Kwame")
        assertFalse(tree.contains("Text=[Ama Mensah]"))
        // A pick clears the query (IdActionHandler), so each result is searched for anew.
        listOf("Kwame Boateng", "Kwame's naming day", "Welcome Kwame").forEach { type(activity, "kwame"); assertShows(tree(activity, "search-again"), it); click(activity, it) }
        assertEquals(listOf("member ${kwame.memberId}", "event", "announcement"), opened)
    }

    @Test
    fun branchExplorerStartsAtTheRootsAndOpensABranchLevelByLevel() {
        val kofi = member("Kofi")
        val ama = member("Ama", kofi.memberId)
        member("Yaw", ama.memberId)
        val opened = mutableListOf<String>()
        val activity = hostTimed { AccountScreen(admin, {}, { opened += it }, null, currentComposer, 0) }
        val roots = tree(activity, "branch-explorer")
        // Only Kofi has no parent, so he alone appears at generation 1 until his children are
        // shown.
        assertShows(roots, "Kofi Mensah", "Generation 1")
        assertFalse(roots.contains("Text=[Ama Mensah]"))
        com.valtetro.app.clickDescribed(activity, "Show or hide children")
        assertShows(tree(activity, "branch-explorer-open"), "Ama Mensah", "Generation 2", "Tap to view children")
        // Tapping the name opens the member instead of expanding it, so the callback receives
        // Ama's id.
        click(activity, "Ama Mensah")
        assertEquals(listOf(ama.memberId), opened)
    }
}
