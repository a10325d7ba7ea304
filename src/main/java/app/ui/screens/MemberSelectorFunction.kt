/*
 * Maps a single argument to a result by kind, so one class serves as key selectors, counters,
 * string transforms and transition specs. Kinds 13 and 18 build further MemberSelectorFunction
 * instances (kinds 10, 11, 12, 16 and 19) as offset functions, so those kinds feed back into this
 * same dispatch. An argument of the wrong type for its kind fails with ClassCastException.
 */
package app.ui.screens

import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.AuditLog
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.BloodRequest
import la.a
import la.f
import s.a
import s.c

/**
 * Shared single-argument lambdas selected by [kind]: list item keys, pending and approved
 * counts, initials, slide offsets and tab transition specs.
 */
internal class MemberSelectorFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        3 -> (arg as Int) > 0
        6 -> (arg as Int) == 0
        7 -> {
            arg as AppUser
            Unit
        }
        8 -> {
            arg as Member
            Unit
        }
        10 -> arg as Int
        // Kinds 11 and 12 both negate their argument, so 40 gives -40 under either one.
        11 -> -(arg as Int)
        12 -> -(arg as Int)
        13 -> {
            val scope = arg as androidx.compose.animation.AnimatedContentTransitionScope<*>
            // Slide up when moving to a higher tab, down otherwise
            if ((scope.c() as Number).toInt() > (scope.a() as Number).toInt()) {
                s.k_2.c(
                    s.q0_2.i(MemberSelectorFunction(10)).a(s.q0_2.d(null, 3)),
                    s.q0_2.j(MemberSelectorFunction(11)).a(s.q0_2.e(null, 3)),
                )
            } else {
                s.k_2.c(
                    s.q0_2.i(MemberSelectorFunction(12)).a(s.q0_2.d(null, 3)),
                    s.q0_2.j(MemberSelectorFunction(10)).a(s.q0_2.e(null, 3)),
                )
            }
        }
        14 -> (arg as AppUser).userId
        15 -> (arg as AppUser).userId
        // Integer division truncates toward zero: 101 gives -50 here and 50 under kind 19, so kind
        // 18 builds its pair from offsets half the size of the argument.
        16 -> -(arg as Int) / 2
        17 -> (arg as Announcement).announcementId
        18 -> {
            arg as androidx.compose.animation.AnimatedContentTransitionScope<*>
            s.k_2.c(
                s.q0_2.i(MemberSelectorFunction(19)).a(s.q0_2.d(null, 3)),
                s.q0_2.j(MemberSelectorFunction(16)).a(s.q0_2.e(null, 3)),
            )
        }
        19 -> (arg as Int) / 2
        20 -> (arg as AuditLog).logId
        21 -> (arg as BloodGroup).label
        22 -> (arg as BloodGroup).label
        23 -> (arg as BloodRequest).requestId
        24 -> (arg as Member).memberId
        28 -> (arg as ChatMessage).messageId
        2 -> (arg as com.google.firebase.firestore.QuerySnapshot).size()
        // Counts only the documents for which f("approvalStatus") equals PENDING exactly; kind 5
        // does the same for APPROVED, and any other status falls into neither count.
        4 -> (arg as com.google.firebase.firestore.QuerySnapshot).a().count { (it as com.google.firebase.firestore.DocumentSnapshot).f("approvalStatus") == "PENDING" }
        5 -> (arg as com.google.firebase.firestore.QuerySnapshot).a().count { (it as com.google.firebase.firestore.DocumentSnapshot).f("approvalStatus") == "APPROVED" }
        9 -> oe.g_2.j0(arg as String).toString().uppercase()
        27 -> oe.g_2.j0(arg as String).toString().uppercase()
        // Kinds 0, 1, 25 and 26 (list keys and the admin tabs' initial tab of pieces still out) wait in
        // MemberSelectorFunctionBranches.kt.
        0, 1, 25, 26 -> Unit
        else -> (arg as BranchChat).chatId
    }
}
