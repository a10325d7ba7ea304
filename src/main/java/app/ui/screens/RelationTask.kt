/*
 * Wraps a set of view-model actions as a no-argument function: the integer branch picks the
 * action, and receiver is cast to the view model that action needs, so a mismatched pair fails
 * with a ClassCastException when invoked. Most branches copy the current value of a state flow
 * with some fields reset, and branch 8 starts a coroutine in the view model's scope. Branch 9 and
 * the final branch both relate two selected members: they build a link graph with buildAdjacency,
 * search it breadth-first for the shortest chain of members, and then name the relationship from
 * the pair's parent and spouse ids. Results and errors go back into the same state, and each
 * failed check returns early.
 */
package app.ui.screens

import app.family.CertificateResult
import app.family.CertificateViewModel
import app.family.MemberNameViewModel
import app.family.MemberSearchViewModel
import app.family.PhotoViewModel
import app.family.RelationshipPathResult
import app.family.RequestViewModel
import app.family.StoryPostViewModel
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Runs the view-model action selected by [branch] on [receiver].
class RelationTask(private val branch: Int, private val receiver: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any branch value outside 0 to 11, negatives included, falls to the else branch and casts
        // receiver to MemberNameViewModel.
        when (branch) {
            0 -> {
                (receiver as PhotoViewModel)._state.update { currentState ->
                    if (currentState.slides.isNotEmpty()) {
                        // Steps the slideshow back one slide, clamped at zero: index 3 becomes 2
                        // and index 0 stays 0. With no slides the state is returned unchanged.
                        currentState.copy(slideshowIndex = (currentState.slideshowIndex - 1).coerceAtLeast(0))
                    } else currentState
                }
                Unit
            }
            1 -> {
                (receiver as PhotoViewModel)._state.update {
                    // Closing the upload form also drops the pending file, its name and the upload
                    // type, so the next opening starts empty.
                    it.copy(
                        showUploadForm = false,
                        uploadType = "",
                        pendingUri = null,
                        pendingFileName = ""
                    )
                }
                Unit
            }
            // Starting a recording clears any earlier error along with setting the flag.
            2 -> {
                (receiver as StoryPostViewModel)._state.value =
                    (receiver as StoryPostViewModel)._state.value.copy(
                        isRecording = true,
                        error = null
                    )
                    Unit
            }
            3 -> {
                (receiver as StoryPostViewModel).stopPlayback()
                Unit
            }
            4 -> {
                val current = (receiver as StoryPostViewModel)._state.value
                // The reset is skipped while a save is in progress, which leaves the form and its
                // draft open. Otherwise every draft field is cleared and the story type goes back
                // to AUDIO.
                if (!current.isSaving) (receiver as StoryPostViewModel)._state.value =
                    (receiver as StoryPostViewModel)._state.value.copy(
                        showUploadForm = false,
                        recordingPath = null,
                        isRecording = false,
                        selectedType = StoryType.AUDIO,
                        newTitle = "",
                        newDescription = "",
                        storyText = "",
                        photoUri = null,
                        error = null
                    )
                Unit
            }
            // The open project's contributions listener is cancelled and cleared before its list is
            // emptied; the project list stays.
            5 -> {
                (receiver as RequestViewModel).loadJob?.cancel()
                (receiver as RequestViewModel).loadJob = null
                (receiver as RequestViewModel)._state.value =
                    (receiver as RequestViewModel)._state.value.copy(
                        selectedProject = null,
                        contributions = emptyList(),
                        showContributionForm = false
                    )
                Unit
            }
            // Opening the contribution form also clears a stale error.
            6 -> {
                (receiver as RequestViewModel)._state.value =
                    (receiver as RequestViewModel)._state.value.copy(
                        showContributionForm = true,
                        error = null
                    )
                    Unit
            }
            // Closing the form empties the entered name, amount and note, so reopening does not
            // show the old values.
            7 -> {
                (receiver as RequestViewModel)._state.value =
                    (receiver as RequestViewModel)._state.value.copy(
                        showContributionForm = false,
                        contributorName = "",
                        amount = "",
                        note = ""
                    )
                    Unit
            }
            // Does nothing when no project is selected. The completion message is read from state
            // inside the coroutine, so it is read when the coroutine runs. The job belongs to
            // viewModelScope and is cancelled when the view model is cleared.
            8 -> {
                (receiver as RequestViewModel)._state.value.selectedProject?.let { (receiver as RequestViewModel).viewModelScope.launch { (receiver as RequestViewModel).familyRepository.markProjectCompleted(it, (receiver as RequestViewModel)._state.value.completionMessage) } }
                Unit
            }
            9 -> {
                // Every state write in this branch copies from this one snapshot s.
                val s = (receiver as CertificateViewModel)._state.value
                val a = s.selectedA
                val members = s.members
                val b = s.selectedB
                // Both selections are needed before a path can be searched. Equal ids are rejected
                // next, because the search would stop at once on a one-member route.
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
                // byId turns ids on a route back into members. Ids that appear only as parent or
                // spouse links, with no member in the list, have no entry.
                val byId = members.associateBy { it.memberId }
                val adjacency = buildAdjacency(members)
                // Each queue entry holds the whole route from a. Seeding visited with a keeps
                // routes from looping back to the start.
                val queue = ArrayDeque<List<String>>()
                val visited = mutableSetOf(a.memberId)
                queue.add(listOf(a.memberId))
                var path: List<Member> = emptyList()
                // Breadth-first order means the first route that reaches b has the fewest links.
                // For example, if A and B share parent P, the queue goes [A], then [A,P], then
                // [A,P,B], and the path is A, P, B.
                while (queue.isNotEmpty()) {
                    val route = queue.removeFirst()
                    val current = route.last()
                    if (current == b.memberId) {
                        // mapNotNull drops ids that have no member, so a route through an unlisted
                        // parent still yields a path, with that step left out.
                        path = route.mapNotNull { id -> byId[id] }
                        break
                    }
                    // visited.add returns false for an id that is already queued, so each id is
                    // queued once and keeps the first route that reached it.
                    adjacency[current].orEmpty().forEach { next ->
                        if (visited.add(next)) queue.add(route + next)
                    }
                }
                // An empty path means b cannot be reached from a through any parent or spouse
                // link.
                if (path.isEmpty()) {
                    (receiver as CertificateViewModel)._state.value =
                        s.copy(
                            error = "No relationship path was found. Add more parent or spouse links and try again."
                        )
                    return
                }
                // The first matching case wins, and each label is named from b's point of view
                // using b's gender. Parent and child tests come before the sibling test, so a
                // direct link is never called something more distant.
                val relationship = when {
                    a.parentIds.contains(b.memberId) -> when {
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
                    // A member with no parent ids gives an empty intersection, so two members with
                    // no parents are never called siblings.
                    a.parentIds.toSet().intersect(b.parentIds.toSet()).isNotEmpty() -> when {
                        b.gender.equals("Female", ignoreCase = true) -> "Sister"
                        b.gender.equals("Male", ignoreCase = true) -> "Brother"
                        else -> "Sibling"
                    }
                    // Grandparent means b is a parent of one of a's parents. For example, with a's
                    // parent P and P's parent b, the first any() matches. The next line checks the
                    // same thing the other way round.
                    members.any { a.parentIds.contains(it.memberId) && it.parentIds.contains(b.memberId) } -> "Grandparent"
                    members.any { b.parentIds.contains(it.memberId) && it.parentIds.contains(a.memberId) } -> "Grandchild"
                    else -> "Family connection"
                }
                // The explanation lists the names along the shortest path, joined by arrows, for
                // example "A -> P -> B".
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
            // The query is cleared both in _query and in the state, together with all result lists
            // and the searched flag.
            10 -> {
                (receiver as MemberSearchViewModel)._query.value = ""
                (receiver as MemberSearchViewModel)._state.update {
                    it.copy(
                        query = "",
                        isSearching = false,
                        memberResults = emptyList(),
                        eventResults = emptyList(),
                        announcementResults = emptyList(),
                        hasSearched = false
                    )
                }
                Unit
            }
            // The recentSearches collection and the list copied into state are both emptied, so
            // the two stay in step.
            11 -> {
                (receiver as MemberSearchViewModel).recentSearches.clear()
                (receiver as MemberSearchViewModel)._state.update {
                    it.copy(
                        recentSearches = emptyList()
                    )
                }
                Unit
            }
            else -> {
                // Unlike branch 9, this branch reads _state.value again at each use and does not
                // keep one snapshot.
                val first = (receiver as MemberNameViewModel)._state.value.firstSelection
                val second = (receiver as MemberNameViewModel)._state.value.secondSelection
                val members = (receiver as MemberNameViewModel)._state.value.members
                if (first == null || second == null) {
                    (receiver as MemberNameViewModel)._state.value =
                        (receiver as MemberNameViewModel)._state.value.copy(
                            error = "Select two family members first."
                        )
                    return
                }
                // Choosing the same member twice gives a result with a one-member path instead of
                // an error.
                if (first.memberId == second.memberId) {
                    (receiver as MemberNameViewModel)._state.value =
                        (receiver as MemberNameViewModel)._state.value.copy(
                            result = RelationshipPathResult(
                                label = "Same person",
                                explanation = "${first.fullName} is the selected member.",
                                path = listOf(first)
                            ),
                            error = null
                        )
                    return
                }
                // The same breadth-first search as in branch 9, from first to second.
                val byId = members.associateBy { it.memberId }
                val adjacency = buildAdjacency(members)
                val queue = ArrayDeque<List<String>>()
                val visited = mutableSetOf(first.memberId)
                queue.add(listOf(first.memberId))
                var path: List<Member> = emptyList()
                while (queue.isNotEmpty()) {
                    val route = queue.removeFirst()
                    val current = route.last()
                    if (current == second.memberId) {
                        path = route.mapNotNull { id -> byId[id] }
                        break
                    }
                    adjacency[current].orEmpty().forEach { next ->
                        if (visited.add(next)) queue.add(route + next)
                    }
                }
                if (path.isEmpty()) {
                    (receiver as MemberNameViewModel)._state.value =
                        (receiver as MemberNameViewModel)._state.value.copy(
                            error = "No relationship path was found. The family tree may need more parent links."
                        )
                    return
                }
                val firstParents = first.parentIds.toSet()
                val secondParents = second.parentIds.toSet()
                // Grandparent sets are the parent ids of each parent that is in the member list. A
                // parent with no member entry adds nothing.
                val firstGrandparents = firstParents
                    .flatMap { id -> byId[id]?.parentIds.orEmpty() }
                    .toSet()
                val secondGrandparents = secondParents
                    .flatMap { id -> byId[id]?.parentIds.orEmpty() }
                    .toSet()
                // True when second shares a parent with one of first's parents. For example, with
                // first's parent P whose parent is G, and second's parent also G, second is P's
                // sibling. secondIsNiece is the same test with the two members swapped.
                val secondIsUncleOrAunt =
                    (secondParents.isNotEmpty() && firstParents.any { parentId ->
                        byId[parentId]?.parentIds.orEmpty().any(secondParents::contains)
                    })
                val secondIsNiece =
                    (firstParents.isNotEmpty() && secondParents.any { parentId ->
                        byId[parentId]?.parentIds.orEmpty().any(firstParents::contains)
                    })
                // The order matters because tests overlap. Siblings also share grandparents, so
                // the sibling case comes before Cousin. Grandparent and grandchild are tried
                // before aunt, uncle, niece and nephew.
                val relationship = when {
                    first.parentIds.contains(second.memberId) -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Mother"
                        second.gender.equals("Male", ignoreCase = true) -> "Father"
                        else -> "Parent"
                    }
                    second.parentIds.contains(first.memberId) -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Daughter"
                        second.gender.equals("Male", ignoreCase = true) -> "Son"
                        else -> "Child"
                    }
                    // As in the certificate branch, a spouse link on either member counts.
                    first.spouseIds.contains(second.memberId) || second.spouseIds.contains(first.memberId) -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Wife"
                        second.gender.equals("Male", ignoreCase = true) -> "Husband"
                        else -> "Spouse"
                    }
                    firstParents.isNotEmpty() && firstParents.intersect(secondParents).isNotEmpty() ->
                        when {
                            second.gender.equals("Female", ignoreCase = true) -> "Sister"
                            second.gender.equals("Male", ignoreCase = true) -> "Brother"
                            else -> "Sibling"
                        }
                    second.memberId in firstGrandparents -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Grandmother"
                        second.gender.equals("Male", ignoreCase = true) -> "Grandfather"
                        else -> "Grandparent"
                    }
                    first.memberId in secondGrandparents -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Granddaughter"
                        second.gender.equals("Male", ignoreCase = true) -> "Grandson"
                        else -> "Grandchild"
                    }
                    secondIsUncleOrAunt -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Aunt"
                        second.gender.equals("Male", ignoreCase = true) -> "Uncle"
                        else -> "Aunt or Uncle"
                    }
                    secondIsNiece -> when {
                        second.gender.equals("Female", ignoreCase = true) -> "Niece"
                        second.gender.equals("Male", ignoreCase = true) -> "Nephew"
                        else -> "Niece or Nephew"
                    }
                    // Cousin needs at least one grandparent in common, and is reached only after
                    // every nearer relationship has failed to match.
                    firstGrandparents.isNotEmpty() && firstGrandparents.intersect(secondGrandparents)
                        .isNotEmpty() -> "Cousin"
                    else -> "Family connection"
                }
                val firstName = MemberNameViewModel.displayName(first.fullName)
                val secondName = MemberNameViewModel.displayName(second.fullName)
                // Every label from the chains above, including the gender-neutral ones, builds the
                // same sentence pattern: second's name, first's name passed through possessive,
                // then the label in lower case. Only Cousin and Family connection are written as a
                // pair sentence.
                val explanation = when (relationship) {
                    "Mother", "Father", "Parent" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Daughter", "Son", "Child" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Sister", "Brother", "Sibling" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Husband", "Wife", "Spouse" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Grandmother", "Grandfather", "Grandparent" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Granddaughter", "Grandson", "Grandchild" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Aunt", "Uncle", "Aunt or Uncle" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Niece", "Nephew", "Niece or Nephew" -> "$secondName is ${MemberNameViewModel.possessive(firstName)} ${relationship.lowercase()}."
                    "Cousin" -> "$secondName and $firstName are cousins."
                    else -> "$secondName and $firstName are connected through the family tree."
                }
                (receiver as MemberNameViewModel)._state.value =
                    (receiver as MemberNameViewModel)._state.value.copy(
                        result = RelationshipPathResult(relationship, explanation, path),
                        error = null
                    )
                Unit
            }
        }
    }
}

// Links every member to its parents and spouses in both directions.
internal fun buildAdjacency(members: Iterable<Member>): Map<String, Set<String>> {
    // Linked maps and sets keep insertion order. Neighbours are therefore visited in member-list
    // order and link order, which fixes which path the search returns when two paths have the same
    // length.
    val adjacency = LinkedHashMap<String, MutableSet<String>>()
    for (member in members) {
        // Every member gets a key even when it has no links, so it has an empty neighbour set
        // rather than no entry.
        adjacency.getOrPut(member.memberId) { LinkedHashSet() }
        for (parentId in member.parentIds) {
            adjacency.getOrPut(member.memberId) { LinkedHashSet() }.add(parentId)
            // Each link is added in both directions. For example, child C with parent P gives
            // C->{P} and P->{C}. If P also lists C as a child link, the set simply ignores the
            // duplicate.
            adjacency.getOrPut(parentId) { LinkedHashSet() }.add(member.memberId)
        }
        for (spouseId in member.spouseIds) {
            adjacency.getOrPut(member.memberId) { LinkedHashSet() }.add(spouseId)
            adjacency.getOrPut(spouseId) { LinkedHashSet() }.add(member.memberId)
        }
    }
    return adjacency
}
