/*
 * Creates one event three days and an hour ahead through MemberRepository, hosts EventsScreen for
 * the same family and checks that the event is counted under Upcoming with its place and
 * description. The file also holds the top-level hostTimed and closeHostedTimed helpers that other
 * screen tests share. hostTimed records each activity's controller in a file-level list, and
 * closeHostedTimed destroys and forgets them. A test class that hosts through hostTimed therefore
 * needs closeHostedTimed in its @After.
 */
package com.valtetro.app.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberRepository
import app.ui.screens.EventsScreen
import com.valtetro.app.core.model.AppUser
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The family events screen, hosted behind the app's start: what the family has planned. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EventsScreensTest {

    @After
    fun close() = closeHostedTimed()

    @Test
    fun aCreatedEventShowsUnderUpcomingWithItsPlaceAndDescription() {
        val familyId = "fam-" + UUID.randomUUID()
        val day = 86_400_000L
        runBlocking {
            // The date is 3 × 86,400,000 + 3,600,000 ms from now, three days and one hour ahead,
            // so the screen must count it as upcoming.
            MemberRepository().createEvent(familyId, "Summer reunion", "At the old house", System.currentTimeMillis() + 3 * day + 3_600_000L, "Kumasi", "Ama")
        }
        val activity = hostTimed {
            EventsScreen(AppUser(userId = "u-$familyId", familyId = familyId), onEventClick = {}, onCreateEvent = {}, contentPadding = PaddingValues())
        }
        val tree = tree(activity, "events")
        assertShows(tree, "Family Events", "Upcoming (1)", "Past (0)", "Summer reunion", "Kumasi", "At the old house")
    }
}

/** Hosts content, idling the looper for a bounded time only (a loading spinner never lets it go idle). */
fun hostTimed(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { hostedTimed += it }.get()
    activity.setContent(content = content)
    // idleFor advances the looper clock by 100 ms and runs what falls due in that span, then
    // returns even if work keeps being posted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return activity
}

/**
 * A single list shared by every test class that calls hostTimed; only closeHostedTimed empties it.
 */
private val hostedTimed = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

/** Destroys the activities hostTimed started. */
fun closeHostedTimed() {
    // Each activity is paused, stopped and destroyed in lifecycle order before the list is cleared
    // and the looper settled.
    hostedTimed.forEach { it.pause().stop().destroy() }
    hostedTimed.clear()
    settle()
}
