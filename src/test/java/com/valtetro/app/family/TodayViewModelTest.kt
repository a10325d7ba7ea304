/*
 * Checks that TodayViewModel.refreshTodayItems turns the members and events set on the view model
 * into today's moments. A member born exactly 34 years ago today yields a birthday moment, a
 * member whose birthDate is not a date yields none, and an event dated now yields an event moment.
 * The expected list puts Picnic before Zoe's birthday.
 */
package com.valtetro.app.family

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.ThisDayMoment
import app.family.ThisDayUiState
import app.family.TodayViewModel
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** "This Day" keeps today's birthdays (member id) and events (event id), ordered by title. */
@RunWith(AndroidJUnit4::class)
class TodayViewModelTest {
    @Test
    fun todaysBirthdaysAndEventsByTitle() {
        val today = Calendar.getInstance()
        // Cloning today and subtracting 34 years keeps today's month and day, so the expected text
        // is Turns 34 today.
        val born = (today.clone() as Calendar).apply { add(Calendar.YEAR, -34) }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val viewModel = TodayViewModel()
        viewModel.members = listOf(
            Member(memberId = "m1", fullName = "Zoe", birthDate = format.format(born.time)),
            Member(memberId = "m2", fullName = "Amy", birthDate = "unknown"),
        )
        viewModel.events = listOf(FamilyEvent(eventId = "e1", title = "Picnic", eventDate = today.timeInMillis))

        TodayViewModel.refreshTodayItems(viewModel)

        // The cast expects todayFlow to hold a ThisDayUiState after the refresh; any other state
        // fails the test with ClassCastException.
        val moments = (viewModel.todayFlow.value as ThisDayUiState).moments
        assertEquals(
            listOf(
                ThisDayMoment("Picnic", "Family event today", null, "e1"),
                ThisDayMoment("Zoe's birthday", "Turns 34 today", "m1", null),
            ),
            moments,
        )
    }
}
