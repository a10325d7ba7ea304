package com.valtetro.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.family2.ChatRepository
import app.family2.MemberRepository
import com.google.firebase.auth.AuthServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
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
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The events and news tabs and the routes they open, and a notification's deep link, reached as the
 * app reaches them: MainActivity's start as an approved, verified admin of the Mensah family.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EventsChatRoutesTest {

    private val app = AppStarter()
    private val db = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()

    @After
    fun close() {
        app.close()
        auth.signOut()
    }

    /**
     * The Mensah family (Kojo, joined now, and Ama, joined two days ago), with
     * the naming ceremony and an urgent announcement; the signed-in user is its admin.
     */
    private fun family(key: String) {
        val familyId = "events-fam-$key"
        db.collection("families").document(familyId).set(mapOf("familyId" to familyId, "familyName" to "Mensah", "planTier" to "FAMILY")).result
        val kojo = Member(memberId = "events-kojo-$key", familyId = familyId, fullName = "Kojo Mensah", createdAt = System.currentTimeMillis())
        db.collection("members").document(kojo.memberId).set(kojo).result
        val ama = Member(memberId = "events-ama-$key", familyId = familyId, fullName = "Ama Mensah", createdAt = System.currentTimeMillis() - 2 * 86_400_000L)
        db.collection("members").document(ama.memberId).set(ama).result
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("2027-03-14 11:30")!!.time
        runBlocking {
            MemberRepository().createEvent(familyId, "Naming ceremony", "Outdooring of the twins", date, "Kumasi", "Efua")
            MemberRepository().createAnnouncement(familyId, "Harvest fund", "Send your share by Friday", "admin", "Efua")
        }
        db.collection("announcements").whereEqualTo("familyId", familyId).get().result.documents.single()
            .reference.update("priority", "URGENT").result
        val email = "events-$key@example.com"
        val uid = auth.createUserWithEmailAndPassword(email, "secret123").result.user!!.uid
        AuthServer.setEmailVerified(uid, true)
        db.collection("users").document(uid).set(
            AppUser(userId = uid, familyId = familyId, fullName = "Efua Mensah", email = email, role = "ADMIN",
                approvalStatus = "APPROVED", emailVerified = true),
        ).result
        auth.signOut()
        auth.signInWithEmailAndPassword(email, "secret123")
    }

    @Test
    fun theEventsTabOpensAnEventWithItsPlaceAndDescriptionAndTheNewsTabOpensAnAnnouncement() {
        family("tabs")
        val activity = app.start()
        click(activity, "Events")
        // The tab's body (EventScreenContent kind 1): its header, then the admin's bar (EventsUiKt.AdminBar), whose
        // full-width create button opens the event form.
        assertShows(tree(activity, "events-tab"), "Family Events", "Gatherings and occasions", "Upcoming (1)", "Past (0)")
        val openForm = {
            node(activity) {
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsActions.OnClick in it.config &&
                    it.size.width > activity.window.decorView.width / 2
            }.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        openForm()
        // The type options (UiActionFunction 24's items: ListItemContentRenderer kind 2, ListItemRow.EventTypeOption), Other selected; a tap
        // selects another (ClickActionRunner 8).
        assertShows(tree(activity, "events-create"), "New event", "Event type", "\uD83C\uDF82 Birthday", "\uD83D\uDCC5 Other")
        val selected = { type: String -> node(activity) { SemanticsProperties.Selected in it.config && type in texts(it) }.config[SemanticsProperties.Selected] }
        assertTrue(selected("\uD83D\uDCC5 Other"))
        click(activity, "\uD83D\uDC8D Wedding")
        assertTrue(selected("\uD83D\uDC8D Wedding"))
        assertFalse(selected("\uD83D\uDCC5 Other"))
        // The form's save (l0_2 kind 5) stores all five fields (title, description, date and time through the
        // first commit's setters, ReceiverDispatcher 25-28) and goes back to the tab, which lists the new event.
        typeAll(activity, "Family meeting", "2027-04-10", "09:00", "Tamale", "Plans for the harvest")
        click(activity, "Create event")
        assertShows(tree(activity, "events-created"), "Upcoming (2)", "Family meeting", "Sat, 10 Apr 2027 - 09:00", "Tamale", "Plans for the harvest")
        // The form's back arrow resets it and goes back (ViewModelActionDispatcher kind 2): reopened, it is empty.
        openForm()
        type(activity, "Draft title")
        assertTrue(tree(activity, "events-create-draft").contains("EditableText=Draft title"))
        tapIcon(activity, "Back")
        assertShows(tree(activity, "events-create-closed"), "Family Events", "Upcoming (2)")
        openForm()
        assertFalse(tree(activity, "events-create-reset").contains("EditableText=Draft title"))
        tapIcon(activity, "Back")
        // An empty tab's message (emptyEventsMessage, restarted by StatusLabelLambda kind 0).
        click(activity, "Past (0)")
        assertShows(tree(activity, "events-past"), "No past events", "Events the family has held will show here.")
        click(activity, "Upcoming (2)")
        // The tab's page (AnimatedItemsContent, EventItemsContent): one eventCard (EventOrMemberListContent kind 0,
        // FamilyEventCard) per event: title, date and time, place, description; an admin's action asks to delete it.
        assertShows(tree(activity, "events-upcoming"), "Naming ceremony", "Sun, 14 Mar 2027 - 11:30", "Kumasi", "Outdooring of the twins")
        click(activity, "Decline")
        clickText(activity, "Cancel")
        click(activity, "Naming ceremony")
        // The detail cards (FamilyEventDetails): date, time, place, organizer, then the description.
        assertShows(
            tree(activity, "events-detail"), "Event details", "Naming ceremony", "Sun, 14 Mar 2027", "11:30",
            "Location", "Kumasi", "Organizer", "Family admin", "About this event", "Outdooring of the twins",
        )
        // The countdown (StatusTextContent kind 2), in calendar days.
        assertShows(tree(activity, "events-detail-countdown"), "In ${ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 3, 14))} days")
        back(activity)
        // Delete confirmed (AppTaskContinuation case 9): the event leaves the tab at once.
        click(activity, "Decline")
        clickText(activity, "Delete")
        val deleted = tree(activity, "events-deleted")
        assertShows(deleted, "Upcoming (1)", "Family meeting")
        assertFalse(deleted.contains("Naming ceremony"))
        // An event a minute past the coming midnight is tomorrow's, whatever the hour now.
        val dawn = LocalDate.now().plusDays(1).atTime(0, 1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking { MemberRepository().createEvent("events-fam-tabs", "Dawn prayer", "At the chapel", dawn, "Accra", "Efua") }
        assertShows(tree(activity, "events-dawn"), "Upcoming (2)", "Dawn prayer")
        click(activity, "Dawn prayer")
        assertShows(tree(activity, "events-tomorrow"), "Dawn prayer", "Tomorrow")
        back(activity)
        click(activity, "News")
        // The card's priority badge is AnnouncementContent2 kind 0: the sign and the priority's name.
        assertShows(tree(activity, "events-news"), "\uD83D\uDEA8 Urgent", "Harvest fund", "Send your share by Friday")
        // The filter chips (FamilyListItemContent variant 3, CountChipLabel): each priority with its count; a
        // priority with none shows the empty state, the card (variant 2, AnnouncementCard) comes back under its own.
        assertShows(tree(activity, "events-news-chips"), "All (1)", "Urgent (1)", "Important (0)", "Normal (0)")
        click(activity, "Normal (0)")
        val normal = tree(activity, "events-news-normal")
        assertShows(normal, "No announcements yet")
        assertFalse(normal.contains("Harvest fund"))
        click(activity, "Urgent (1)")
        assertShows(tree(activity, "events-news-urgent"), "Harvest fund", "Send your share by Friday")
        // The admin's check button on the card (ListItemAction kind 0) asks to mark it read; OK records the reader.
        val card = node(activity) { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Harvest fund" } == true } }
        fun button(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { c -> c.takeIf { SemanticsActions.OnClick in it.config } ?: button(c) }
        button(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        clickText(activity, "OK")
        val readBy = db.collection("announcements").whereEqualTo("familyId", "events-fam-tabs").get().result.documents.single().get("readBy")
        assertTrue(readBy.toString(), (readBy as List<*>).contains(auth.currentUser!!.uid))
        // The announcement route's card (AnnouncementContent): the priority badge (PrivacyContent kinds 3, 4),
        // title, the posting date, message.
        click(activity, "Harvest fund")
        val posted = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(java.util.Date())
        assertShows(tree(activity, "events-announcement"), "Urgent", "Harvest fund", posted, "Send your share by Friday")
        // The news tab's create button (AnnouncementActionButton, restarted by ToggleActionHandler) opens the form.
        back(activity)
        click(activity, "Post an announcement")
        assertShows(tree(activity, "events-news-form"), "Title", "Message", "Post")
    }

    @Test
    fun theNewsListsFooterLoadsItsNextPage() {
        family("page")
        // Fifty older notices: the pager's first page holds fifty, so the oldest waits for the list's footer.
        repeat(50) { i ->
            db.collection("announcements").document("events-page-$i").set(
                Announcement(announcementId = "events-page-$i", familyId = "events-fam-page", title = "Notice ${i + 1}", createdAt = 1_000_000L - i * 1000L),
            ).result
        }
        val activity = app.start()
        click(activity, "News")
        // The page (AnnouncementListContent, LazyListContent) ends with the pager's footer (j0.r1_2 kind 6).
        fun toEnd(index: Int) {
            node(activity) { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            settle()
        }
        toEnd(50)
        val first = tree(activity, "events-news-page")
        assertShows(first, "Notice 49", "Load more announcements")
        assertFalse(first.contains("Notice 50"))
        click(activity, "Load more announcements")
        toEnd(50)
        val next = tree(activity, "events-news-next-page")
        assertShows(next, "Notice 50")
        assertFalse(next.contains("Load more announcements"))
    }

    @Test
    fun aNotificationsDeepLinkOpensTheWeeklyDigestOverMain() {
        family("digest")
        // An event three days ahead falls in the digest's week; the naming ceremony does not.
        runBlocking { MemberRepository().createEvent("events-fam-digest", "Family meeting", "", System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L, "Accra", "Efua") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("deep_link", "weekly_digest")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { app.started = it }.setup().get().also { settle() }
        val digest = tree(activity, "events-digest")
        assertShows(digest, "Weekly Digest", "New members: 2", "• Kojo Mensah joined the family tree", "• Ama Mensah joined the family tree")
        // Newest first (MemberCreatedAtComparator): Kojo joined today, Ama two days ago.
        assertTrue(digest.indexOf("• Kojo Mensah joined") < digest.indexOf("• Ama Mensah joined"))
        // The list is HomeFeedContent's: the stats row (DigestStats), then the week's events (EventDigestCard over
        // HomeSummaryContent's digest lines, each in DigestComposables.DigestLine's restart group, ScreenContentLambda3 18),
        // the ceremony months away left out.
        assertShows(digest, "Members", "Birthdays soon", "Upcoming events", "• Family meeting in 3 days")
        assertFalse(digest.contains("Naming ceremony"))
        // The tip card is HomeContentLambda kind 9's (its text ScreenLambdaGroupFour's SectionItemRenderer 24), drawn
        // once; the empty text stays away.
        assertShows(digest, "Tip of the week", "Add a story or a photo to a relative's profile so the next generation knows them.")
        assertEquals(1, digest.split("Tip of the week").size - 1)
        assertFalse(digest.contains("A quiet week"))
        back(activity)
        assertShows(tree(activity, "events-digest-back"), "Mensah", "Naming ceremony", "Home", "Events", "News")
    }

    @Test
    fun aQuietWeeksDigestShowsItsEmptyText() {
        family("quiet")
        val monthAgo = System.currentTimeMillis() - 30 * 86_400_000L
        listOf("events-kojo-quiet", "events-ama-quiet").forEach { db.collection("members").document(it).update("createdAt", monthAgo).result }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("deep_link", "weekly_digest")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { app.started = it }.setup().get().also { settle() }
        // No one joined and no birthday is near: ScreenLambdaGroupFour's SectionItemRenderer 25 says so.
        val digest = tree(activity, "events-digest-quiet")
        assertShows(digest, "Weekly Digest", "A quiet week: no new members or birthdays.", "Explore the family tree")
        assertFalse(digest.contains("joined the family tree"))
        assertFalse(digest.contains("Upcoming events"))
    }

    @Test
    fun thisDayShowsTodaysLineAndItsEmptyStateUntilAnEventFallsToday() {
        family("day")
        val activity = app.start()
        node(activity) { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        settle()
        click(activity, "This day")
        // The route's slots (FooterComposables over ActionButtonContent 12, 13): today's line, then the empty state.
        assertShows(tree(activity, "events-this-day"), "This Day", "Birthdays, memories, and family events happening today.",
            "No family moments are recorded for today.")
        runBlocking { MemberRepository().createEvent("events-fam-day", "Harvest thanksgiving", "", System.currentTimeMillis(), "Accra", "Efua") }
        settle()
        val today = tree(activity, "events-this-day-event")
        assertShows(today, "Birthdays, memories, and family events happening today.", "Harvest thanksgiving", "Accra")
        assertFalse(today.contains("No family moments are recorded for today."))
        // The moment's card (SectionContent kind 1, UiHelpersKt.SelectorRow: its title over its line, app.ui.ContentRenderer's
        // info row) opens its event.
        click(activity, "Harvest thanksgiving")
        assertShows(tree(activity, "events-this-day-open"), "Event details", "Harvest thanksgiving", "Location", "Accra")
    }

    @Test
    fun aChatsCardShowsItsLastMessageOnceOneIsSent() {
        family("chat")
        val activity = app.start()
        fun chats() = db.collection("branch_chats").whereEqualTo("familyId", "events-fam-chat").get().result.toObjects(BranchChat::class.java)
        // The home scaffold follows the family's members (AppStateCoroutine 9), which gives each root member its
        // branch chat, so Family chats opened straight from home lists them; a root member who joins later gets one,
        // and none is made twice.
        tapIcon(activity, "Family chats")
        assertShows(tree(activity, "events-chat-list-new"), "Ama Mensah Branch", "Kojo Mensah Branch")
        assertEquals(listOf("Ama Mensah Branch", "Kojo Mensah Branch"), chats().map { it.branchName }.sorted())
        db.collection("members").document("events-yaw-chat").set(Member(memberId = "events-yaw-chat", familyId = "events-fam-chat", fullName = "Yaw Boateng")).result
        settle()
        assertEquals(listOf("Ama Mensah Branch", "Kojo Mensah Branch", "Yaw Boateng Branch"), chats().map { it.branchName }.sorted())
        // Kojo has written first, in the chat the app made for his branch.
        val chatId = chats().single { it.rootMemberId == "events-kojo-chat" }.chatId
        runBlocking {
            ChatRepository().sendMessage(ChatMessage(chatId = chatId, familyId = "events-fam-chat", senderId = "events-kojo-user",
                senderName = "Kojo", text = "Akwaaba"))
        }
        // The chat card (ChatCardContent kind 6): the branch's name over its last message.
        assertShows(tree(activity, "events-chat-list"), "Kojo Mensah Branch", "Akwaaba", "Ama Mensah Branch", "Yaw Boateng Branch")
        click(activity, "Kojo Mensah Branch")
        type(activity, "See you at the ceremony")
        clickDescribed(activity, "Send")
        // Each message (FamilyListItemContent variant 5, drawn by FamilyScreen.chatMessageItem): the sender's first name
        // (ViewModelActionDispatcher kind 0) over the text, the user's own at the row's end, Kojo's at its start; the
        // field is cleared.
        val sent = tree(activity, "events-chat-sent")
        assertShows(sent, "Kojo", "Akwaaba", "Efua", "See you at the ceremony")
        assertFalse(sent.contains("No messages yet"))
        val width = activity.window.decorView.width
        fun bubble(text: String) = node(activity) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }.boundsInRoot
        assertTrue(bubble("Akwaaba").left < width / 4f)
        assertTrue(bubble("See you at the ceremony").right > width * 3 / 4f)
        assertEquals(listOf("Akwaaba", "See you at the ceremony"), db.collection("branch_chats").document(chatId).collection("messages")
            .get().result.toObjects(ChatMessage::class.java).sortedBy { it.sentAt }.map { it.text })
        back(activity)
        assertShows(tree(activity, "events-chat-list-sent"), "Kojo Mensah Branch", "See you at the ceremony")
    }
}
