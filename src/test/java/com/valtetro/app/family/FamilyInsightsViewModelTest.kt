/*
 * Feeds lists of members straight into FamilyInsightsViewModel through DataCollector and checks
 * the published counts. Birth and passing dates are built relative to today, so the results do not
 * depend on when the tests run. The first test covers the age bands and who is counted; the second
 * covers the 30-day window for birthdays and anniversaries of passing.
 */
package com.valtetro.app.family

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.DataCollector
import app.family.FamilyInsightsViewModel
import com.valtetro.app.core.model.Member
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** Smart insights: age groups of living members (under 18, 18 to 64, 65 and over) and the next 30 days' birthdays and remembrances. */
@RunWith(AndroidJUnit4::class)
class FamilyInsightsViewModelTest {
    /**
     * Returns today moved by days and then back by years, as yyyy-MM-dd; born(30, days = 10) gives
     * a birthday ten days from now.
     */
    private fun born(years: Int, days: Int = 0): String {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days); add(Calendar.YEAR, -years) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time)
    }

    /**
     * Counting a and b as children, c and d as adults and e as an elder gives 2, 2, 1. f is
     * deceased and g has no birth date, so neither is counted.
     */
    @Test
    fun livingMembersAreGroupedByAge() = runBlocking {
        val viewModel = FamilyInsightsViewModel()
        val members = listOf(
            Member(memberId = "a", birthDate = born(5)),
            Member(memberId = "b", birthDate = born(18, days = 1)), // turns 18 tomorrow
            Member(memberId = "c", birthDate = born(18)), // turns 18 today
            Member(memberId = "d", birthDate = born(40)),
            Member(memberId = "e", birthDate = born(70)),
            Member(memberId = "f", birthDate = born(40), isDeceased = true),
            Member(memberId = "g", birthDate = null),
        )

        // DataCollector is given the view model and 0 and handed the list, so no Firestore data is
        // involved.
        DataCollector(viewModel, 0).emit(members)

        val state = viewModel.insightsFlow.value
        assertFalse(state.isLoading)
        assertEquals(listOf(2, 2, 1), listOf(state.insights.childrenCount, state.insights.adultsCount, state.insights.eldersCount))
    }

    /**
     * Only 'soon' falls within 30 days: 'later' is 40 days off and 'past' was yesterday. Of the
     * deceased, 'remembered' has an anniversary in 5 days, while 'recent' died 10 days ago, so its
     * next one is almost a year away.
     */
    @Test
    fun birthdaysAndRemembrancesCountTheNext30Days() = runBlocking {
        val viewModel = FamilyInsightsViewModel()
        val members = listOf(
            Member(memberId = "soon", birthDate = born(30, days = 10)),
            Member(memberId = "later", birthDate = born(30, days = 40)),
            Member(memberId = "past", birthDate = born(30, days = -1)),
            Member(memberId = "remembered", isDeceased = true, passingDate = born(3, days = 5)),
            Member(memberId = "recent", isDeceased = true, passingDate = born(0, days = -10)),
        )

        DataCollector(viewModel, 0).emit(members)

        val insights = viewModel.insightsFlow.value.insights
        assertEquals(1, insights.upcomingBirthdaysCount)
        assertEquals(1, insights.upcomingRemembrancesCount)
    }
}
