package com.valtetro.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.screens.assertShows
import com.valtetro.app.screens.click
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.util.TimeZone

/**
 * The tree tab as the app reaches it (MainActivity's start as an approved, verified admin), drawn
 * by its first-commit pieces: a generation's title, its members with their child counts, the
 * toggles that open a member's children, and the admin's add-member entry.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TreeMemberRoutesTest {

    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @After
    fun close() = app.close()

    /**
     * The Mensah family of three generations: Kwame (root) with Adjoa and Yaa, Adjoa with Kojo.
     * The signed-in admin is Yaa's user.
     */
    private fun family(key: String) {
        val familyId = "tree-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah", "planTier" to "FAMILY")).result
        fun member(id: String, name: String, parents: List<String>, children: List<String>, about: String? = null) =
            db.collection("members").document(id).set(
                Member(memberId = id, familyId = familyId, fullName = name, parentIds = parents, childrenIds = children, about = about),
            ).result
        member("tree-kwame-$key", "Kwame Mensah", emptyList(), listOf("tree-adjoa-$key", "tree-yaa-$key"))
        member("tree-adjoa-$key", "Adjoa Mensah", listOf("tree-kwame-$key"), listOf("tree-kojo-$key"), "Teacher in Kumasi")
        member("tree-yaa-$key", "Yaa Mensah", listOf("tree-kwame-$key"), emptyList())
        member("tree-kojo-$key", "Kojo Mensah", listOf("tree-adjoa-$key"), emptyList())
        val email = "tree-admin-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Yaa Mensah", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true, memberId = "tree-yaa-$key"),
        ).result
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
    }

    @Test
    fun theTreeTabOpensGenerationByGenerationAndItsMembersProfiles() {
        // Frames come as the clock moves, not at once: an open menu's frames would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true)
        family("levels")
        val activity = app.start()
        click(activity, "Tree")
        val roots = tree(activity, "tree-roots")
        assertShows(roots, "Root ancestors", "Kwame Mensah", "2", "children", "Add a family member")
        assertFalse(roots.contains("Adjoa Mensah"))
        tapIcon(activity, "View children")
        val children = tree(activity, "tree-children")
        assertShows(children, "Children", "Adjoa Mensah", "1", "child", "Yaa Mensah")
        assertFalse(children.contains("Kwame Mensah") || children.contains("Add a family member"))
        tapIcon(activity, "View children")
        assertShows(tree(activity, "tree-grandchildren"), "Grandchildren", "Kojo Mensah")
        // Back returns a generation; a member opens their profile, and back from it keeps the generation.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val back = tree(activity, "tree-generation-back")
        assertShows(back, "Children", "Adjoa Mensah")
        assertFalse(back.contains("Kojo Mensah"))
        click(activity, "Adjoa Mensah")
        // The profile's about card (MemberCardRenderer 6); its parent and child rows are FamilyListItems' (kinds 6 and 5): the
        // relation under the name.
        assertShows(tree(activity, "tree-profile"), "Adjoa Mensah", "Teacher in Kumasi", "Parents (1)", "Kwame Mensah", "Parent", "Children (1)", "Kojo Mensah", "Child")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertShows(tree(activity, "tree-children-back"), "Children", "Adjoa Mensah", "Yaa Mensah")
        // A member without children: the toggle opens the profile.
        tapIcon(activity, "Open profile")
        // MemberProfileContent: the history links, the empty placeholders, and (the admin's own member) the spouse link card
        // (ProjectScreenLambda 0: heading and search field).
        assertShows(tree(activity, "tree-leaf"), "Yaa Mensah", "Oral history", "Heritage profile", "Parents (1)", "Children (0)",
            "No spouses recorded", "No children recorded", "Link a spouse", "Find a spouse")
        type(activity, "Kojo")
        settle()
        assertShows(tree(activity, "tree-spouse-search"), "Find a spouse", "Kojo Mensah")
        // A result row (ScreenLambda 12; UiActionFunction 28 runs SuspendTask 6) links the pair on both sides; the spouse
        // joins the section.
        click(activity, "Kojo Mensah")
        fun spouseIds(id: String) = db.collection("members").document(id).get().result.toObject(Member::class.java)!!.spouseIds
        assertEquals(listOf("tree-kojo-levels"), spouseIds("tree-yaa-levels"))
        assertEquals(listOf("tree-yaa-levels"), spouseIds("tree-kojo-levels"))
        assertShows(tree(activity, "tree-spouse-linked"), "Spouses (1)", "Kojo Mensah")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertShows(tree(activity, "tree-roots-back"), "Root ancestors", "Kwame Mensah")
        // The admin's add-member entry opens their own member's profile, where a child is added.
        click(activity, "Add a family member")
        assertShows(tree(activity, "tree-add-member"), "Yaa Mensah", "Add child")
        click(activity, "Add child")
        assertShows(tree(activity, "tree-add-child"), "Child of Yaa Mensah", "Child photo", "Choose photo", "Child full name", "Date of birth")
        // The birth date's picker opens at the typed day: Cancel (ToggleContent) closes it; Done (ScreenContentLambda2)
        // writes the picked day, the same west of UTC.
        type(activity, "1990-05-12", from = 2)
        click(activity, "Pick a date")
        clickText(activity, "Cancel")
        assertFalse(windowTexts(activity).contains("Done"))
        click(activity, "Pick a date")
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            clickWhere(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "May 20, 1990" in it.text } }
            clickText(activity, "Done")
        } finally {
            TimeZone.setDefault(zone)
        }
        assertFalse(windowTexts(activity).contains("Done"))
        // Another parent: a member picked in the "Additional parent" dropdown (ScreenLambda's default kind) joins through
        // "Add another parent" (ToggleSearchLambda), and the child is written under both.
        val picker = tree(activity, "tree-parent-picker")
        assertShows(picker, "Additional parent")
        assertTrue(picker.contains("EditableText=No selection"))
        pickParent(activity, "Kojo Mensah")
        assertTrue(tree(activity, "tree-parent-picked").contains("EditableText=Kojo Mensah"))
        click(activity, "Add another parent")
        assertShows(tree(activity, "tree-other-parent"), "Search second or additional parent", "Additional parents", "Kojo Mensah", "Remove")
        // The chosen parents are FamilyEditContent 27 (a chip and Remove each); Remove (ViewModelActionDispatcher 13) drops one.
        click(activity, "Remove")
        assertFalse(windowTexts(activity).contains("Additional parents"))
        pickParent(activity, "Kojo Mensah")
        click(activity, "Add another parent")
        type(activity, "Abena Mensah")
        click(activity, "Add child")
        val child = db.collection("members").whereEqualTo("fullName", "Abena Mensah").get().result.toObjects(Member::class.java)
            .single { "tree-yaa-levels" in it.parentIds }
        assertEquals(listOf("tree-yaa-levels", "tree-kojo-levels"), child.parentIds)
        assertEquals("1990-05-20", child.birthDate)
    }

    /** Opens the add-child form's parent dropdown and picks [name] in its menu (a popup window of its own). */
    private fun pickParent(activity: MainActivity, name: String) {
        clickDescribed(activity, "Additional parent")
        clickText(activity, name)
    }

    @Test
    fun aSpouseCardOpensTheSpouseAndUnlinksThePair() {
        family("spouse")
        fun spouse(id: String, name: String, children: List<String>, spouse: String) = db.collection("members").document(id).set(
            Member(memberId = id, familyId = "tree-fam-spouse", fullName = name, childrenIds = children, spouseIds = listOf(spouse)),
        ).result
        spouse("tree-kwame-spouse", "Kwame Mensah", listOf("tree-adjoa-spouse", "tree-yaa-spouse"), "tree-esi-spouse")
        spouse("tree-esi-spouse", "Esi Mensah", emptyList(), "tree-kwame-spouse")
        val activity = app.start()
        click(activity, "Tree")
        click(activity, "Kwame Mensah")
        // The spouses' section is EventOrMemberListContent kind 1: an expandable card whose name opens the spouse.
        assertShows(tree(activity, "tree-spouses"), "Spouses (1)", "Esi Mensah")
        click(activity, "Esi Mensah")
        assertShows(tree(activity, "tree-spouse-profile"), "Esi Mensah", "Spouses (1)", "Kwame Mensah")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tapIcon(activity, "Spouses")
        click(activity, "Unlink spouse")
        fun spouses(id: String) = db.collection("members").document(id).get().result.toObject(Member::class.java)!!.spouseIds
        assertEquals(emptyList<String>(), spouses("tree-kwame-spouse"))
        assertEquals(emptyList<String>(), spouses("tree-esi-spouse"))
        assertShows(tree(activity, "tree-unlinked"), "Kwame Mensah", "Spouses (0)", "No spouses recorded")
    }

    @Test
    fun theEditFormWritesTheGenderAndBloodGroupItsChoiceFieldsPick() {
        family("edit")
        val activity = app.start()
        click(activity, "Tree")
        click(activity, "Kwame Mensah")
        click(activity, "Edit profile")
        // The save button's label is FamilyEditContent 8's.
        // The gender chips' labels are ScreenContentBuilder kind 15's (the localized word for the stored value).
        assertShows(tree(activity, "tree-edit"), "Full name", "Date of birth", "Gender", "Male", "Female", "Blood group", "O+", "AB-", "Save profile")
        click(activity, "Male")
        click(activity, "O+")
        click(activity, "Save profile")
        val saved = db.collection("members").document("tree-kwame-edit").get().result.toObject(Member::class.java)!!
        assertEquals("Male", saved.gender)
        assertEquals("O+", saved.bloodGroup)
    }
}
