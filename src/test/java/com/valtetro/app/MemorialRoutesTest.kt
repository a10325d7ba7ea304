package com.valtetro.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.screens.assertShows
import com.valtetro.app.screens.settle
import com.valtetro.app.screens.tree
import com.valtetro.app.screens.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/**
 * The memorial and oral history routes reached from MainActivity's start, as an approved, verified
 * admin of the Owusu family (Yaw, his late daughter Esi, and three stories), through the home
 * scaffold's overflow menu.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MemorialRoutesTest {

    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private lateinit var activity: MainActivity
    private lateinit var familyId: String
    private lateinit var esiId: String
    private lateinit var uid: String
    private val storyTime = 1_600_000_000_000L
    private val riverUrl = "https://media.example/river-crossing.m4a"

    @Before
    fun startAsAdmin() {
        // Frames come as the clock moves: an open menu's frames would otherwise never let the looper idle.
        ShadowChoreographer.setPaused(true)
        val key = System.nanoTime().toString()
        val familyId = "memorial-fam-$key"
        this.familyId = familyId
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Owusu", "planTier" to "FREE")).result
        val yaw = Member(memberId = "memorial-yaw-$key", familyId = familyId, fullName = "Yaw Owusu")
        db.collection("members").document(yaw.memberId).set(yaw).result
        runBlocking {
            val members = MemberRepository()
            members.addMember(yaw, "Esi Owusu", null, null, null, "admin", arrayListOf(), null)
            val esi = db.collection("members").whereEqualTo("familyId", familyId).get().result
                .toObjects(Member::class.java).single { it.fullName == "Esi Owusu" }
            members.updateMemberStatus(esi, MemberStatus.LATE, null, "2020-03-01")
            esiId = esi.memberId
        }
        val email = "memorial-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        this.uid = uid
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Abena Owusu", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true),
        ).result
        // Her own private text story and an elder's audio story shared with the family.
        db.collection("stories").document("story-text-$key").set(
            OralHistoryEntry(entryId = "story-text-$key", familyId = familyId, authorUserId = uid, title = "Grandmother's kitchen",
                content = "She cooked for the whole village.", type = "TEXT", visibility = "PRIVATE", createdAt = storyTime),
        ).result
        db.collection("stories").document("story-audio-$key").set(
            OralHistoryEntry(entryId = "story-audio-$key", familyId = familyId, authorUserId = "elder-$key", title = "The river crossing",
                type = "AUDIO", visibility = "FAMILY", createdAt = storyTime, mediaUrl = riverUrl),
        ).result
        // The elder's own private story, which no one else sees.
        db.collection("stories").document("story-secret-$key").set(
            OralHistoryEntry(entryId = "story-secret-$key", familyId = familyId, authorUserId = "elder-$key", title = "A secret recipe",
                content = "Only for me.", type = "TEXT", visibility = "PRIVATE", createdAt = storyTime),
        ).result
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
        activity = app.start()
    }

    @After
    fun close() {
        app.close()
        auth.signOut()
    }

    @Test
    fun theMemorialListOpensTheLateMembersMemorial() {
        clickDescribed("More")
        clickText("In Loving Memory")
        assertShows(tree(activity, "memorial-list"), "In Loving Memory", "Remembering those who have gone before us", "Esi Owusu",
            "\uD83D\uDD6F\uFE0F", "1 loved one remembered")
        // The search field's edit is StateUpdateRef mode 8 (the query into the list's state): a name prefix filters.
        type(activity, "kw")
        assertFalse(tree(activity, "memorial-search-none").contains("Text=[Esi Owusu]"))
        type(activity, "es")
        assertShows(tree(activity, "memorial-search"), "Esi Owusu")
        clickText("Esi Owusu")
        val detail = tree(activity, "memorial-detail")
        assertShows(detail, "In Loving Memory", "Esi Owusu")
        assertFalse("the memorial list still shows", detail.contains("Text=[Remembering those who have gone before us]"))
    }

    @Test
    fun theMemorialDetailShowsItsTributesAndAHeartReactionCountsTheReader() {
        db.collection("memorial_tributes").document("tribute-$esiId").set(
            MemorialTribute(tributeId = "tribute-$esiId", familyId = familyId, memberId = esiId, authorId = "elder-$esiId",
                authorName = "Kofi Mensah", content = "She taught the whole lane to sing.", createdAt = 1_600_000_000_000L),
        ).result
        clickDescribed("More")
        clickText("In Loving Memory")
        // The list shown whole (the home tab's rows leave with the route's transition) before the tap.
        assertShows(tree(activity, "memorial-list-tributes"), "Remembering those who have gone before us")
        clickText("Esi Owusu")
        // The tribute card: the author's initial and name, the text, and the three reaction chips, none taken
        // (a chip shows its count only once someone reacted).
        val detail = tree(activity, "memorial-tributes")
        assertShows(detail, "K", "Kofi Mensah", "She taught the whole lane to sing.", "\u2764\uFE0F", "\uD83D\uDE4F", "\uD83D\uDE22")
        assertFalse("a reaction counted before any", detail.contains("Text=[1]"))
        assertFalse("a count shown on a chip no one took", detail.contains("Text=[0]"))
        clickText("\u2764\uFE0F")
        settle()
        assertEquals(listOf(uid), db.collection("memorial_tributes").document("tribute-$esiId").get().result.get("reactionsHeart"))
        assertShows(tree(activity, "memorial-tributes-heart"), "She taught the whole lane to sing.", "1")
        // The reader writes a tribute and posts it: it is stored under her name and shows in the list; the field clears.
        typeAll(activity, "Her songs still carry us.")
        clickText("Post tribute")
        settle()
        val posted = db.collection("memorial_tributes").whereEqualTo("memberId", esiId).whereEqualTo("authorId", uid).get().result
            .toObjects(MemorialTribute::class.java).single()
        assertEquals(listOf("Abena Owusu", "Her songs still carry us.", familyId), listOf(posted.authorName, posted.content, posted.familyId))
        assertShows(tree(activity, "memorial-tribute-posted"), "Abena Owusu", "Her songs still carry us.", "She taught the whole lane to sing.")
        assertEquals("", formFields(activity).single().config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @Test
    fun theMemorialDetailShowsItsPhotosAndSlidesAndTheAdminPicksRemovesAndPlaysThem() {
        db.collection("memorial_media").document("photo-$esiId").set(
            MemorialMedia(mediaId = "photo-$esiId", familyId = familyId, memberId = esiId, type = "PHOTO", caption = "Esi at the river"),
        ).result
        db.collection("memorial_media").document("slide-$esiId").set(
            MemorialMedia(mediaId = "slide-$esiId", familyId = familyId, memberId = esiId, type = "SLIDE", caption = "Her wedding"),
        ).result
        db.collection("memorial_media").document("slide2-$esiId").set(
            MemorialMedia(mediaId = "slide2-$esiId", familyId = familyId, memberId = esiId, type = "SLIDE", caption = "Her market stall", sortOrder = 1),
        ).result
        clickDescribed("More")
        clickText("In Loving Memory")
        assertShows(tree(activity, "memorial-list-media"), "Remembering those who have gone before us")
        clickText("Esi Owusu")
        // The gallery's header with its count, the photo tile (no stored image yet), and the slides' header, slide tile and button.
        assertShows(tree(activity, "memorial-media"), "\uD83D\uDCF7", "Photo gallery", "1", "Esi at the river", "Photo unavailable",
            "\uD83D\uDDBC\uFE0F", "Life in slides", "Slide", "Play slideshow")
        // The gallery's add button opens the image picker.
        clickIconButton("Photo gallery", sameRow = true)
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        // The picked image opens the upload form under its file name.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.parse("file:///pictures/esi-market.jpg")))
        assertShows(windowTree(activity), "esi-market.jpg")
        clickText("Cancel")
        assertFalse("the upload form is still open", windowTree(activity).contains("Text=[esi-market.jpg]"))
        // The photo's close button asks first; confirmed, the photo goes and the gallery invites the first.
        clickIconButton("Esi at the river", sameRow = false)
        assertShows(windowTree(activity), "Remove photo?")
        clickText("OK")
        assertFalse("the photo is still stored", db.collection("memorial_media").document("photo-$esiId").get().result.exists())
        assertShows(tree(activity, "memorial-media-removed"), "Add the first photos of their life.")
        // The slides' button plays the slideshow from the first slide; its arrows step forward and back.
        clickText("Play slideshow")
        assertShows(windowTree(activity), "1 / 2")
        clickIconButton("1 / 2", sameRow = true, side = 1)
        assertShows(windowTree(activity), "2 / 2")
        clickIconButton("2 / 2", sameRow = true, side = -1)
        assertShows(windowTree(activity), "1 / 2")
        // Forward stops at the last slide; the close button shuts the slideshow.
        clickIconButton("1 / 2", sameRow = true, side = 1)
        clickIconButton("2 / 2", sameRow = true, side = 1)
        assertShows(windowTree(activity), "2 / 2")
        clickIconButton("2 / 2", sameRow = false)
        assertFalse("the slideshow is still open", windowTree(activity).contains("Text=[2 / 2]"))
    }

    @Test
    fun oralHistoriesFilterTheStoriesAndOpenTheStoryForm() {
        clickDescribed("More")
        clickText("Oral histories")
        // The filter row and the two stories, her own private one badged Private.
        val stories = tree(activity, "oral-histories")
        assertShows(stories, "Family History", "All", "Audio", "Text", "Photo", "Grandmother's kitchen", "Private",
            "The river crossing")
        assertFalse("another member's private story shows", stories.contains("Text=[A secret recipe]"))
        clickText("Text")
        val texts = tree(activity, "oral-histories-text")
        assertShows(texts, "Grandmother's kitchen", "She cooked for the whole village.")
        assertFalse("the audio story still shows under Text", texts.contains("Text=[The river crossing]"))
        // The story form, open on the FREE plan: its allowance line and, for an admin, the notice in place of the share switch.
        clickText("Share a story")
        assertShows(windowTree(activity), "New story", "5 of 5 stories left this month.",
            "As an admin, your stories are visible to the whole family.")
        // A photo story's picked image: the form's button then offers to change it.
        clickText("Photo")
        clickText("Choose photo")
        val picker = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.parse("file:///pictures/kente.jpg")))
        assertShows(windowTree(activity), "Change photo")
        // A text story's title and text, typed into the form, stay in it.
        clickText("Text")
        typeAll(activity, "Market day", "We sold kente at dawn.")
        assertEquals(listOf("Market day", "We sold kente at dawn."), formFields(activity).map { it.config[SemanticsProperties.EditableText].text })
        // Cancel clears the form: opened again, it is an audio story with an empty title and caption.
        clickText("Cancel")
        clickText("Share a story")
        assertShows(windowTree(activity), "New story", "Record audio")
        assertEquals(listOf("", ""), formFields(activity).map { it.config[SemanticsProperties.EditableText].text })
        // Posted without a title (online, so only the title rule can stop it), the story is not stored and the form
        // stays; with one, it is stored for the family.
        online(activity)
        clickText("Text")
        typeAll(activity, "", "We sold kente at dawn.")
        clickText("Post")
        assertShows(windowTree(activity), "New story")
        assertTrue("the untitled story was stored", db.collection("stories").whereEqualTo("familyId", familyId)
            .whereEqualTo("authorUserId", uid).whereEqualTo("content", "We sold kente at dawn.").get().result.isEmpty)
        typeAll(activity, "Market day")
        clickText("Post")
        val posted = db.collection("stories").whereEqualTo("title", "Market day").get().result.documents.single()
        assertEquals(listOf(familyId, uid, "We sold kente at dawn.", "TEXT", "FAMILY"),
            listOf("familyId", "authorUserId", "content", "type", "visibility").map { posted.getString(it) })
        // FREE posts one a day: the status line tells the wait and the button is off until then.
        assertShows(tree(activity, "story-posted"), "Market day", "You can post again in 1 days.")
        val share = com.valtetro.app.screens.node(activity) { SemanticsActions.OnClick in it.config && "Share a story" in texts(it) }
        assertTrue("Share a story is on during the wait", SemanticsProperties.Disabled in share.config)
    }

    @Test
    fun theStoryFormsRecordButtonAsksForTheMicrophoneThenRecordsAndStops() {
        clickDescribed("More")
        clickText("Oral histories")
        clickText("Share a story")
        // Without the microphone permission the button asks for it and does not record.
        clickText("Record audio")
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertShows(windowTree(activity), "Record audio")
        // Granted, it records (the button offers to stop), and stopped, the take is ready to post.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        clickText("Record audio")
        val recording = windowTree(activity)
        assertShows(recording, "Stop recording")
        assertFalse("the take is ready while recording", recording.contains("Text=[Recording ready to post.]"))
        clickText("Stop recording")
        assertShows(windowTree(activity), "Record again", "Recording ready to post.")
    }

    @Test
    fun theAudioStoryPlaysFromItsCardAndTheSameButtonStopsIt() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(riverUrl), ShadowMediaPlayer.MediaInfo(600_000, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        clickDescribed("More")
        clickText("Oral histories")
        assertShows(tree(activity, "story-audio"), "The river crossing", "Audio story")
        clickIconButton("Audio story", sameRow = true)
        val player = players.single()
        assertEquals(DataSource.toDataSource(riverUrl), player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        clickIconButton("Audio story", sameRow = true)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        assertEquals(1, players.size)
    }

    @Test
    fun theStoryCardsShowTheirBylinesTakeAReactionAndTheOwnerDeletesHerStory() {
        clickDescribed("More")
        clickText("Oral histories")
        // The list is DispatchingLambda 7's (each item ItemContentLambda 7). Each card: its type's mark, title and
        // byline (no author name stored); the audio story its fallback line and, shared with the family, the
        // reaction chips; her private one no chips.
        val byline = "By A family member \u00B7 " + java.text.DateFormat.getDateInstance().format(java.util.Date(storyTime))
        assertShows(tree(activity, "story-cards"), "\uD83C\uDFA4", "The river crossing", byline, "Audio story",
            "\uD83D\uDC4D", "\uD83D\uDE0A", "\uD83D\uDCDD", "Grandmother's kitchen")
        clickText("\uD83D\uDC4D")
        settle()
        val audio = db.collection("stories").whereEqualTo("title", "The river crossing").get().result.documents.single()
        assertEquals(mapOf(uid to "\uD83D\uDC4D"), audio.get("reactions"))
        assertShows(tree(activity, "story-reacted"), "\uD83D\uDC4D 1")
        // Only her own story has the footer's delete button.
        clickText("Text")
        val texts = tree(activity, "story-own")
        assertFalse("a private story shows reaction chips", texts.contains("Text=[\uD83D\uDC4D]"))
        clickIconButton("She cooked for the whole village.", sameRow = false, below = true)
        assertTrue("her story is still stored",
            db.collection("stories").whereEqualTo("title", "Grandmother's kitchen").get().result.isEmpty)
        assertFalse("her story still shows", tree(activity, "story-deleted").contains("Text=[Grandmother's kitchen]"))
    }

    private fun clickDescribed(description: String) = clickDescribed(activity, description)

    /**
     * Clicks the icon button (a clickable node showing no text) nearest the text [near]: on its row
     * ([sameRow]), above it (a tile's close button over its caption) or [below] it (a card's footer button);
     * [side] -1 or 1 takes only those left or right of it.
     */
    private fun clickIconButton(near: String, sameRow: Boolean, below: Boolean = false, side: Int = 0) {
        settle()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(windowRoots(activity).first().semanticsOwner.unmergedRootSemanticsNode)
        fun hasText(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any(::hasText)
        val label = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == near } }.boundsInRoot
        val target = all.filter { SemanticsActions.OnClick in it.config && !hasText(it) }
            .filter {
                if (sameRow) it.boundsInRoot.center.y > label.top && it.boundsInRoot.center.y < label.bottom
                else if (below) it.boundsInRoot.center.y > label.bottom else it.boundsInRoot.center.y < label.top
            }
            .filter { side == 0 || (it.boundsInRoot.center.x - label.center.x) * side > 0 }
            .minBy { (it.boundsInRoot.center - label.center).getDistance() }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun clickText(text: String) = clickText(activity, text)
}
