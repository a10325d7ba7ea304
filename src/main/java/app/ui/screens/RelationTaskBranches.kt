package app.ui.screens

import app.family.CertificateResult
import app.family.CertificateViewModel
import app.family.MemberNameViewModel
import app.family.PhotoViewModel
import app.family.RelationshipPathResult
import app.family.RequestViewModel
import app.family.StoryPostViewModel
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * RelationTask's branch 9, split off until its view model has the members it uses; RelationTask
 * keeps the memorial's (0, 1), the stories' (2 to 4), the project tracker's (5 to 8), the search's
 * (10, 11) and the relationship path (its last branch).
 */
class RelationTaskBranches(private val branch: Int, private val receiver: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            9 -> {
                // Every write in this branch copies from this snapshot s.
                val s = (receiver as CertificateViewModel)._state.value
                val a = s.selectedA
                val members = s.members
                val b = s.selectedB
                // Both selections are required, and a and b must differ. Each failure sets only
                // error and returns.
                if (a == null || b == null) {
                    (receiver as CertificateViewModel)._state.value =
                        s.copy(
                            error = "Select two family members first."
                        )
                    return
                }
                if (a.memberId == b.memberId) {
                    (receiver as CertificateViewModel)._state.value =
                        s.copy(
                            error = "Select two different family members."
                        )
                    return
                }
                val byId = members.associateBy { it.memberId }
                val adjacency = buildAdjacency(members)
                // Breadth-first search that keeps whole routes in the queue. The first route that
                // ends at b has the fewest links, e.g. two siblings with a shared parent P give a
                // -> P -> b.
                val queue = ArrayDeque<List<String>>()
                // Members are marked when enqueued, not when dequeued, so each id enters the queue
                // at most once even when several routes reach it.
                val visited = mutableSetOf(a.memberId)
                queue.add(listOf(a.memberId))
                var path: List<Member> = emptyList()
                while (queue.isNotEmpty()) {
                    val route = queue.removeFirst()
                    val current = route.last()
                    if (current == b.memberId) {
                        // Ids that appear only as a parent or spouse link and have no Member entry
                        // are dropped, so the shown path can be shorter than the route found.
                        path = route.mapNotNull { id -> byId[id] }
                        break
                    }
                    adjacency[current].orEmpty().forEach { next ->
                        if (visited.add(next)) queue.add(route + next)
                    }
                }
                // An empty path means no chain of parent or spouse links joins the two members.
                if (path.isEmpty()) {
                    (receiver as CertificateViewModel)._state.value =
                        s.copy(
                            error = "No relationship path was found. Add more parent or spouse links and try again."
                        )
                    return
                }
                // The label comes from direct parent, spouse and sibling links, not from the path.
                // Checks run in order, so a parent link wins over a spouse link between the same
                // pair.
                val relationship = when {
                    a.parentIds.contains(b.memberId) -> when {
                        // The gender match ignores case, so "female" and "FEMALE" both count. Any
                        // other value gives the neutral term.
                        b.gender.equals("Female", ignoreCase = true) -> "Mother"
                        b.gender.equals("Male", ignoreCase = true) -> "Father"
                        else -> "Parent"
                    }
                    b.parentIds.contains(a.memberId) -> when {
                        b.gender.equals("Female", ignoreCase = true) -> "Daughter"
                        b.gender.equals("Male", ignoreCase = true) -> "Son"
                        else -> "Child"
                    }
                    a.spouseIds.contains(b.memberId) || b.spouseIds.contains(a.memberId) -> "Spouse"
                    // Any one shared parent id is enough, so half-siblings are also labelled
                    // siblings.
                    a.parentIds.toSet().intersect(b.parentIds.toSet()).isNotEmpty() -> when {
                        b.gender.equals("Female", ignoreCase = true) -> "Sister"
                        b.gender.equals("Male", ignoreCase = true) -> "Brother"
                        else -> "Sibling"
                    }
                    // Grandparent means some member is a parent of a and lists b as a parent.
                    // Grandparent labels here ignore gender.
                    members.any { a.parentIds.contains(it.memberId) && it.parentIds.contains(b.memberId) } -> "Grandparent"
                    members.any { b.parentIds.contains(it.memberId) && it.parentIds.contains(a.memberId) } -> "Grandchild"
                    else -> "Family connection"
                }
                // Names along the path in order, e.g. "A -> P -> B".
                val explanation = path.joinToString(" -> ") { it.fullName }
                (receiver as CertificateViewModel)._state.value =
                    s.copy(
                        result = CertificateResult(
                            a,
                            b,
                            relationship,
                            explanation
                        ),
                        successMessage = null,
                        error = null
                    )
                Unit
            }
            else -> RelationTask(branch, receiver)()
        }
    }
}
