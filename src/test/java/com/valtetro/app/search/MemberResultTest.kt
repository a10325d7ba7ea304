package com.valtetro.app.search

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.MemberResult
import app.family.MemberSearchViewModel
import app.functions.SwitchLambda
import com.valtetro.app.core.model.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Search results name each member's relationship to the viewer, with location and occupation. */
@RunWith(AndroidJUnit4::class)
class MemberResultTest {
    @Test
    fun resultsLabelTheRelationshipToTheViewer() {
        val grandma = Member(memberId = "g", fullName = "Abena", gender = "female")
        val mother = Member(memberId = "p", fullName = "Efua", gender = "Female", parentIds = listOf("g"))
        val uncle = Member(memberId = "u", fullName = "Kojo", gender = "Male", parentIds = listOf("g"), currentLocation = "Kumasi")
        val viewer = Member(memberId = "v", fullName = "Ama", parentIds = listOf("p"))
        val cousin = Member(memberId = "c", fullName = "Yaw", parentIds = listOf("u"), occupation = "Teacher")
        val loner = Member(memberId = "x", fullName = "Kwesi", status = "LATE")
        val viewModel = MemberSearchViewModel()
        viewModel.members = listOf(grandma, mother, uncle, viewer, cousin, loner)
        fun result(member: Member, who: Member? = viewer) = SwitchLambda(9, viewModel, who).invoke(member) as MemberResult

        assertEquals("Your mother", result(mother).subtitle)
        assertEquals("Your grandmother", result(grandma).relationship)
        assertEquals("Your uncle (Ama -> Efua -> Abena -> Kojo) | Kumasi", result(uncle).subtitle)
        assertEquals("Your cousin (Ama -> Efua -> Abena -> Kojo -> Yaw) | Teacher", result(cousin).subtitle)
        assertEquals("This is you", result(viewer).relationship)
        assertEquals("Relationship path not found yet", result(loner).subtitle)
        assertEquals(MemberResult("c", "Yaw", "Relationship shown after your profile is linked | Teacher", null, "LIVING",
            "Relationship shown after your profile is linked", 0), result(cousin, who = null))
    }
}
