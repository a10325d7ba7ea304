package com.valtetro.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.Member
import com.valtetro.app.screens.assertShows
import com.valtetro.app.screens.click
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

/**
 * The heritage profile, search, branch explorer, family map and relationship path routes, reached
 * from MainActivity's start as an approved, verified admin of a small family, each showing what its
 * first-commit pieces draw.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchHeritageRoutesTest {

    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @After
    fun close() = app.close()

    /** The Mensah family: Kwame (root, 60 % Akan by his member record) and his son Kojo; the signed-in admin is Ama. */
    private fun family(key: String): String {
        val familyId = "heritage-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah", "planTier" to "FAMILY")).result
        val kwame = Member(memberId = "heritage-kwame-$key", familyId = familyId, fullName = "Kwame Mensah", ethnicity = mapOf("Akan" to 60f))
        db.collection("members").document(kwame.memberId).set(kwame).result
        runBlocking { MemberRepository().addMember(kwame, "Kojo Mensah", null, null, null, "admin", arrayListOf(), null) }
        // Kojo listed on Kwame, as the tree tab's toggle reads its children.
        val kojo = db.collection("members").whereEqualTo("fullName", "Kojo Mensah").whereEqualTo("familyId", familyId).get().result.documents.single().id
        db.collection("members").document(kwame.memberId).set(kwame.copy(childrenIds = listOf(kojo))).result
        val email = "heritage-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Ama Mensah", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true),
        ).result
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
        return uid
    }

    @Test
    fun theHeritageProfileShowsTheMembersSharesThenEditsAndSavesTheUsersProfile() {
        val uid = family("profile")
        db.collection("family_ancestry").document("heritage-fam-profile").set(
            FamilyAncestry(familyId = "heritage-fam-profile", ethnicComposition = mapOf("akan" to 70f, "Ewe" to 30f)),
        ).result
        val activity = app.start()
        click(activity, "Tree")
        click(activity, "Kwame Mensah")
        click(activity, "Heritage profile")
        // No profile is stored under the user: the section shows the fallback from Kwame's record.
        // The route's load is the first commit's AppStateCoroutine 8 (keyed user:family:member): the profile and ancestry loads and
        // Kwame's record from the family's members through AppTaskContinuation case 10 (StateCollector2 kind 0).
        val summary = tree(activity, "heritage-summary")
        assertShows(summary, "Heritage profile", "My profile", "Ethnicity: Akan 60%", "Edit", "Family ancestry")
        assertFalse(summary.contains("No heritage details yet."))
        // The family tab (the second of ProfileScreenLambda 1's tabs, ContentLambda 6): the family's ancestry (EditProfileContent, LazyColumnContent 1), then
        // the comparison (HeritageComparisonBlock): the member's shares beside the family's, by name.
        click(activity, "Family ancestry")
        val family = tree(activity, "heritage-family")
        assertShows(family, "Ethnicity: akan 70%, Ewe 30%", "Edit", "Comparison", "Ethnicity", "You: Akan", "Family: akan, Ewe", "In common: Akan", "Origins", "Add details on both sides to compare")
        assertFalse(family.contains("Ethnicity: Akan 60%"))
        click(activity, "My profile")
        click(activity, "Edit")
        val editor = tree(activity, "heritage-editor")
        assertShows(editor, "Hometown", "Ancestral village", "Akan 60%", "Cancel", "Save")
        // Each keystroke sets the draft through StateUpdateRef 4 (the field's FieldUpdater).
        type(activity, "Kumasi", from = 1)
        // Robolectric's network reports no internet: the save stops at HeritageSaveAction's check.
        click(activity, "Save")
        assertShows(tree(activity, "heritage-offline"), "You're offline. Check your connection and try again.", "Save")
        assertFalse(db.collection("heritage_profiles").document(uid).get().result.exists())
        online(activity)
        click(activity, "Save")
        settle()
        // Saved under the user by HeritageSaveAction, the section shows the summary again.
        val savedTree = tree(activity, "heritage-saved")
        assertShows(savedTree, "Heritage profile saved.", "Ancestral village: Kumasi", "Ethnicity: Akan 60%", "Edit")
        assertFalse(savedTree.contains("You're offline"))
        val saved = db.collection("heritage_profiles").document(uid).get().result.toObject(HeritageProfile::class.java)!!
        assertEquals("Kumasi", saved.ancestralVillage)
        assertEquals(mapOf("Akan" to 60f), saved.ethnicity)
        // The message item's close button clears it (j0.i1_2 kind 5).
        tapIcon(activity, "Close")
        assertFalse(tree(activity, "heritage-dismissed").contains("Heritage profile saved."))
        // The screen's own edit start and cancel (ChatActionDispatcher 24, 25, built by ProfileScreenLambda kind 1): a
        // cancelled edit leaves the saved profile, and the next edit starts from it, not from the dropped draft.
        click(activity, "Edit")
        type(activity, "Ghost", from = 1)
        click(activity, "Cancel")
        assertShows(tree(activity, "heritage-profile-cancelled"), "Ancestral village: Kumasi", "Edit")
        click(activity, "Edit")
        val reopened = tree(activity, "heritage-profile-reopened")
        assertShows(reopened, "Cancel", "Save")
        assertTrue(reopened.contains("EditableText=Kumasi") && !reopened.contains("Ghost"))
        click(activity, "Cancel")
        // An admin edits the family's ancestry (opened and closed by ChatActionDispatcher 26 and 27): a cancelled edit
        // leaves the saved lines; then its surnames (FieldUpdater 0) and origins (a written setter), saved by HeritageSaveAction kind 0.
        click(activity, "Family ancestry")
        click(activity, "Edit")
        type(activity, "Ghost")
        click(activity, "Cancel")
        val cancelled = tree(activity, "heritage-family-cancelled")
        assertShows(cancelled, "Ethnicity: akan 70%, Ewe 30%", "Edit")
        assertFalse(cancelled.contains("Ghost") || cancelled.contains("Cancel"))
        click(activity, "Edit")
        type(activity, "Mensah, Boateng", "Asante")
        click(activity, "Save")
        settle()
        assertShows(tree(activity, "heritage-family-saved"), "Family ancestry saved.", "Surnames: Mensah, Boateng", "Ethnicity: akan 70%, Ewe 30%")
        val ancestry = db.collection("family_ancestry").document("heritage-fam-profile").get().result.toObject(FamilyAncestry::class.java)!!
        assertEquals(listOf("Mensah", "Boateng"), ancestry.surnames)
        assertEquals(listOf("Asante"), ancestry.ancestralOrigins)
    }

    @Test
    fun aMemberWithNoHeritageShowsTheEmptyHintAndItsButtonOpensTheEditor() {
        family("empty")
        val activity = app.start()
        click(activity, "Tree")
        tapIcon(activity, "View children")
        assertShows(tree(activity, "heritage-children"), "Kojo Mensah")
        click(activity, "Kojo Mensah")
        click(activity, "Heritage profile")
        assertShows(tree(activity, "heritage-empty"), "No heritage details yet.", "Add heritage details")
        click(activity, "Add heritage details")
        assertShows(tree(activity, "heritage-empty-editor"), "Ancestral village", "Cancel", "Save")
        click(activity, "Cancel")
        assertShows(tree(activity, "heritage-empty-back"), "No heritage details yet.", "Add heritage details")
    }

    @Test
    fun searchFindsAMemberOpensItAndKeepsTheQueryAmongTheRecentSearches() {
        val uid = family("search")
        db.collection("members").document("heritage-kwame-search").update("occupation", "Cocoa farmer").result
        // The signed-in user is Kwame's member: results tell their relationship to him.
        db.collection("users").document(uid).update("memberId", "heritage-kwame-search").result
        db.collection("events").document("search-naming").set(
            FamilyEvent(eventId = "search-naming", familyId = "heritage-fam-search", title = "Naming of Kojo's son", location = "Kumasi"),
        ).result
        val activity = app.start()
        tapIcon(activity, "Search")
        // The empty field shows its placeholder (ActionDialogLambda 26).
        assertShows(tree(activity, "search-empty"), "Search the family")
        type(activity, "kojo")
        // SectionListContent: the total header, then each section's heading and count and its rows.
        val results = tree(activity, "search-results")
        assertShows(results, "2 results for \"kojo\"", "Members", "Kojo Mensah", "Your child", "Events", "Naming of Kojo's son")
        // The event's row: its date, then its place (EntityMapper kind 13).
        assertTrue(results.contains("| Kumasi]"))
        assertFalse(results.contains("Kwame Mensah"))
        assertFalse(results.contains("Announcements"))
        click(activity, "Kojo Mensah")
        assertShows(tree(activity, "search-member"), "Kojo Mensah", "Parents (1)", "Kwame Mensah")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // The pick cleared the query (IdActionHandler): the recent searches are offered again.
        val recent = tree(activity, "search-recent")
        // Their header (HomeContentLambda kind 8) with Clear all, then each search with its Remove.
        assertShows(recent, "Recent searches", "Clear all", "kojo", "Remove")
        // The field's clear button (RemoveNameBlock kind 1) shows only over a query.
        assertFalse(recent.contains("Clear search"))
        // ModelUpdater kind 2 also matches a member's occupation.
        type(activity, "FARMER")
        assertShows(tree(activity, "search-occupation"), "1 result for \"FARMER\"", "Members", "Kwame Mensah", "This is you | Cocoa farmer")
        type(activity, "nobody")
        val none = tree(activity, "search-none")
        assertShows(none, "No results")
        assertTrue(none.contains("ContentDescription=[Clear search]"))
        tapIcon(activity, "Clear search")
        assertShows(tree(activity, "search-cleared"), "nobody", "kojo", "Remove")
        click(activity, "Remove")
        val removed = tree(activity, "search-removed")
        assertShows(removed, "kojo")
        assertFalse(removed.contains("Text=[nobody]"))
        // Clear all (HomeContentLambda 8's button, ContentRenderer 26's label) drops the rest, and the header with them.
        click(activity, "Clear all")
        val cleared = tree(activity, "search-all-cleared")
        assertFalse(cleared.contains("Text=[kojo]"))
        assertFalse(cleared.contains("Clear all"))
        assertFalse(cleared.contains("Recent searches"))
    }

    /** Opens the overflow menu's route [label]; the menu's frames come as the clock moves. */
    private fun openMenu(activity: MainActivity, label: String) {
        ShadowChoreographer.setPaused(true)
        clickDescribed(activity, "More")
        clickText(activity, label)
    }

    @Test
    fun relationshipPathPicksBothMembersByNameAndShowsThePathBetweenThem() {
        family("path")
        val activity = app.start()
        openMenu(activity, "Relationship path")
        click(activity, "Find relationship")
        // Each picker's field is labelled by the first commit's ActionDialogLambda 23.
        assertShows(tree(activity, "path-none"), "Choose the first member", "Choose the second member", "Select two family members first.", "Search by name")
        // The first picker (MemberCardContent2) lists the members whose name holds the text, each with its initial.
        type(activity, "kwa")
        val firstMatches = tree(activity, "path-first-matches")
        assertShows(firstMatches, "Kwame Mensah", "K")
        assertFalse(firstMatches.contains("Kojo Mensah"))
        click(activity, "Kwame Mensah")
        type(activity, "KOJO", from = 1)
        click(activity, "Kojo Mensah")
        // Both picks (MemberSelectionHandler) fill their fields and cleared the error.
        val picked = tree(activity, "path-picked")
        assertTrue(picked.contains("EditableText=Kwame Mensah") && picked.contains("EditableText=Kojo Mensah"))
        assertFalse(picked.contains("Select two family members first."))
        assertFalse(picked.contains("Text=[Kojo Mensah]"))
        click(activity, "Find relationship")
        assertShows(tree(activity, "path-found"), "Child", "Kojo is Kwame's child.", "Kwame Mensah", "Kojo Mensah")
    }

    @Test
    fun theFamilyMapOpensAPlaceToItsMembersAndAMemberToItsProfile() {
        family("map")
        val kwame = "heritage-kwame-map"
        db.collection("members").document(kwame).update("currentLocation", "Kumasi, Ghana").result
        val activity = app.start()
        openMenu(activity, "Family map")
        // The map body (FamilyContent kind 3): its header's counts, then one section per place (MemberListRenderer's
        // country kind), closed.
        val closed = tree(activity, "map-closed")
        assertShows(closed, "Family map", "Located members: 1 · Places: 1", "Kumasi (1)")
        assertFalse(closed.contains("Text=[Kwame Mensah]"))
        click(activity, "Kumasi (1)")
        assertShows(tree(activity, "map-open"), "Kumasi (1)", "Kwame Mensah")
        click(activity, "Kwame Mensah")
        assertShows(tree(activity, "map-member"), "Kwame Mensah", "Children (1)", "Kojo Mensah")
        // The header's back arrow (HeritageScreens.showMapSummary) leaves the map for home.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        clickDescribed(activity, "Back")
        val home = tree(activity, "map-back")
        assertShows(home, "View family tree")
        assertFalse(home.contains("Kumasi (1)"))
    }

    @Test
    fun theBranchExplorerOfAFamilyWithNoMembersShowsTheBranchEmptyMessage() {
        family("branch-empty")
        db.collection("members").whereEqualTo("familyId", "heritage-fam-branch-empty").get().result.documents.forEach { it.reference.delete().result }
        val activity = app.start()
        openMenu(activity, "Branch explorer")
        // With no node to show, the first commit's branch empty message (FamilyEditContent 11 over the members).
        assertShows(tree(activity, "branch-empty"), "Branch explorer", "No members in this branch yet")
    }

    @Test
    fun theBranchExplorerDrawsEachRootsCardAndOpensItsBranchThenAMember() {
        family("branch")
        val activity = app.start()
        openMenu(activity, "Branch explorer")
        // The route enters through LineageUiKt.FamilyTreeScreen (its restart DispatchingContentLambda 6).
        // The family loaded by FamilyNotifyCoroutine; the root's card (ListItemContentRenderer 1, MemberCardContent): its name, status, generation.
        val roots = tree(activity, "branch-roots")
        assertShows(roots, "Kwame Mensah", "Living", "Generation 1")
        assertFalse(roots.contains("Kojo Mensah"))
        assertFalse(roots.contains("Tap to view children"))
        clickDescribed(activity, "Show or hide children")
        val open = tree(activity, "branch-open")
        assertShows(open, "Kwame Mensah", "Tap to view children", "Kojo Mensah", "Generation 2")
        click(activity, "Kojo Mensah")
        assertShows(tree(activity, "branch-member"), "Kojo Mensah", "Parents (1)", "Kwame Mensah")
        // The top bar (MemberComponentsKt.BranchTopBar): its title, and its back arrow leaves for home.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertShows(tree(activity, "branch-again"), "Branch explorer", "Kwame Mensah")
        clickDescribed(activity, "Back")
        val home = tree(activity, "branch-back")
        assertShows(home, "View family tree")
        assertFalse(home.contains("Generation 1"))
    }
}
