/*
 * Checks the result rows built for member, event and announcement search hits. The members form
 * one tree: Abena is the parent of Efua and Kojo, Efua is the parent of the viewer Ama, and Kojo
 * is the parent of Yaw. Kwesi has no parent. Each member result is built from the view model's
 * member list and the viewer passed in. Event and announcement results come from EntityMapper and
 * are compared whole or by subtitle.
 */
package com.valtetro.app.search

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberResult
import app.mapping.EntityMapper
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import java.text.DateFormat
import java.util.Date
import app.family.MemberSearchViewModel
import app.functions.SwitchLambda
import com.valtetro.app.core.model.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Search results: each member's relationship to the viewer, with location and occupation; events
 * dated with their place; announcements previewed to 90 characters.
 */
@RunWith(AndroidJUnit4::class)
class MemberResultTest {
    @Test
    fun resultsLabelTheRelationshipToTheViewer() {
        // gender is lower case here but capitalised for Efua, and both give female labels, so the
        // case is not significant to the result.
        val grandma = Member(memberId = "g", fullName = "Abena", gender = "female")
        val mother = Member(memberId = "p", fullName = "Efua", gender = "Female", parentIds = listOf("g"))
        val uncle = Member(memberId = "u", fullName = "Kojo", gender = "Male", parentIds = listOf("g"), currentLocation = "Kumasi")
        val viewer = Member(memberId = "v", fullName = "Ama", parentIds = listOf("p"))
        val cousin = Member(memberId = "c", fullName = "Yaw", parentIds = listOf("u"), occupation = "Teacher")
        val loner = Member(memberId = "x", fullName = "Kwesi", status = "LATE")
        val viewModel = MemberSearchViewModel()
        viewModel.members = listOf(grandma, mother, uncle, viewer, cousin, loner)
        // The viewer defaults to Ama, and passing null gives the result for a viewer with no
        // linked profile.
        fun result(member: Member, who: Member? = viewer) = SwitchLambda(9, viewModel, who).invoke(member) as MemberResult

        assertEquals("Your mother", result(mother).subtitle)
        assertEquals("Your grandmother", result(grandma).relationship)
        // The path walks up from Ama to the shared grandparent Abena and down to Kojo, and the
        // location follows after " | ".
        assertEquals("Your uncle (Ama -> Efua -> Abena -> Kojo) | Kumasi", result(uncle).subtitle)
        assertEquals("Your cousin (Ama -> Efua -> Abena -> Kojo -> Yaw) | Teacher", result(cousin).subtitle)
        assertEquals("This is you", result(viewer).relationship)
        // Kwesi shares no ancestor with Ama, so no path is found.
        assertEquals("Relationship path not found yet", result(loner).subtitle)
        // With no viewer, the placeholder stands in for the relationship in both fields, and the
        // occupation is still appended to the subtitle.
        assertEquals(MemberResult("c", "Yaw", "Relationship shown after your profile is linked | Teacher", null, "LIVING",
            "Relationship shown after your profile is linked", 0), result(cousin, who = null))
    }

    @Test
    fun eventResultsShowDateAndPlaceAndAnnouncementsArePreviewed() {
        val date = 1_700_000_000_000L
        // The expected day uses the same default-locale MEDIUM date format as the mapper's
        // subtitle.
        val day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(date))
        val event = FamilyEvent(eventId = "e1", title = "Reunion", eventDate = date, location = "Cape Coast")
        assertEquals(EventResult("e1", "Reunion", "$day | Cape Coast", date), EntityMapper(13).invoke(event))
        // A blank location drops the " | " separator, leaving the date alone.
        assertEquals(day, (EntityMapper(13).invoke(event.copy(location = " ")) as EventResult).subtitle)

        // The message is padded with spaces around 120 x's. After trimming, the preview keeps the
        // first 90 characters and adds "...".
        val long = Announcement(announcementId = "a1", title = "News", message = "  " + "x".repeat(120) + " ", priority = "HIGH")
        assertEquals(AnnouncementResult("a1", "News", "x".repeat(90) + "...", "HIGH"), EntityMapper(14).invoke(long))
        // A message of exactly 90 characters is kept whole, with no ellipsis.
        assertEquals("x".repeat(90), (EntityMapper(14).invoke(long.copy(message = "x".repeat(90))) as AnnouncementResult).subtitle)
    }
}
