package app.ui.screens

import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.AuditLog
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.BloodRequest
import viewmodel.MemberEntry
import viewmodel.MemberRowEntry

// MemberSelectorFunction's kinds 0-2, 4, 5, 9 and 25-27, split off when its kind 13 (the admin tabs' transition,
// SuccessionPanelContent) joined the build.
internal fun MemberSelectorFunction.selectOther(arg: Any?): Any? = when (kind) {
        0 -> (arg as ListEntry).id
        1 -> {
            arg as Int
            AdminDefaults.initialTab
            false
        }
        2 -> (arg as la.c0_2).b.b.a.size
        // Only the exact uppercase strings PENDING and APPROVED are counted, here and in kind 5.
        // Any other casing counts toward neither.
        4 -> (arg as la.c0_2).a().count { (it as la.h_2).f("approvalStatus") == "PENDING" }
        5 -> (arg as la.c0_2).a().count { (it as la.h_2).f("approvalStatus") == "APPROVED" }
        9 -> oe.g_2.j0(arg as String).toString().uppercase()
        25 -> (arg as MemberEntry).member.memberId
        26 -> (arg as MemberRowEntry).member.memberId
        27 -> oe.g_2.j0(arg as String).toString().uppercase()
    else -> Unit
}
