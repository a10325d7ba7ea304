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

// MemberSelectorFunction's kinds 0, 1, 25 and 26, split off when its kind 13 (the admin tabs' transition,
// SuccessionPanelContent) joined the build (kinds 2, 4, 5, 9 and 27 have joined it since).
internal fun MemberSelectorFunction.selectOther(arg: Any?): Any? = when (kind) {
        0 -> (arg as ListEntry).id
        1 -> {
            arg as Int
            AdminDefaults.initialTab
            false
        }
        25 -> (arg as MemberEntry).member.memberId
        26 -> (arg as MemberRowEntry).member.memberId
    else -> Unit
}
