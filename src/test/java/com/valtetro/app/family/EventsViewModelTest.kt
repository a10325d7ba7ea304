/*
 * Feeds one list of four events, given out of order, through EventFlowCollector into an
 * EventsViewModel. It then checks how eventsFlow splits and orders the events around the current
 * time.
 */
package com.valtetro.app.family

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.EventFlowCollector
import app.family.EventsUiState
import app.family.EventsViewModel
import com.valtetro.app.core.model.FamilyEvent
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The events list splits at now: upcoming soonest first, past latest first. */
@RunWith(AndroidJUnit4::class)
class EventsViewModelTest {
    @Test
    fun eventsSplitIntoUpcomingAndPast() = runBlocking {
        // One day in milliseconds: 24 × 60 × 60 × 1000.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        fun event(id: String, at: Long) = FamilyEvent(eventId = id, title = id, eventDate = at)
        val viewModel = EventsViewModel()

        flowOf(listOf(event("old", now - 9 * day), event("far", now + 9 * day), event("recent", now - day), event("soon", now + day)))
            .collect(EventFlowCollector(viewModel, 1))

        val state = viewModel.eventsFlow.value as EventsUiState
        // Traced: the events at +1 day and +9 days are upcoming and go soonest first, so soon
        // comes before far. The events at −1 day and −9 days are past and go latest first, so
        // recent comes before old.
        assertEquals(listOf("soon", "far"), state.upcomingEvents.map { (it as FamilyEvent).eventId })
        assertEquals(listOf("recent", "old"), state.pastEvents.map { (it as FamilyEvent).eventId })
        assertFalse(state.isLoading)
    }
}
