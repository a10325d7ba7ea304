/*
 * Turns a function call into a search-result row for a family member. `invoke` does real work only
 * when `id` is 9: it casts `first` to the view model, `second` to the viewing member (which may be
 * null) and the argument to the member shown. `toMemberResult` then finds a relationship label,
 * builds a subtitle and packs both into a `MemberResult`. The label comes from fixed checks run in
 * order, and uses a shortest id path through the family graph for distant relatives.
 */
package app.functions

import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import app.family.MemberResult
import app.family.MemberSearchViewModel
import java.util.Locale

/**
 * Function object shared by several lambdas; [id] selects the behaviour and
 * [first] and [second] hold the captured values.
 */
class SwitchLambda(val id: Int, val first: Any?, val second: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

    // The id 19 constructor and the library ids (0-8, 10-28 and the former default) are in
    // src/main/library-copies.

    override fun invoke(argument: Any?): Any? {
        // Any id other than 9 returns Unit. With id 9, a wrong type in `first` or in the argument
        // throws ClassCastException.
        return when (id) {
            9 -> toMemberResult(first as MemberSearchViewModel, second as Member?, argument as Member)
            else -> Unit
        }
    }

    private fun toMemberResult(viewModel: MemberSearchViewModel, viewer: Member?, member: Member): MemberResult {
        val members = viewModel.members
        // Each labelled `return@run` ends the search at the first match, so order decides ties.
        // For example, a parent who is also listed as a spouse is labelled as a parent.
        val relationship: String = run {
            if (viewer == null) {
                return@run "Relationship shown after your profile is linked"
            }
            if (viewer.memberId == member.memberId) {
                return@run "This is you"
            }
            val startId = viewer.memberId
            val targetId = member.memberId
            // Each member is linked to parents, children (declared or inferred) and spouses
            val graph = buildMap<String, Set<String>> {
                for (person in members) {
                    val neighbours = buildSet<String> {
                        addAll(person.parentIds)
                        addAll(person.childrenIds)
                        addAll(person.spouseIds)
                        members.filter { it.parentIds.contains(person.memberId) }.forEach { add(it.memberId) }
                    }
                    put(person.memberId, neighbours)
                }
            }
            // Breadth-first search for the shortest chain of member ids from the viewer to the member
            val queue = ArrayDeque<List<String>>()
            // Ids are marked when queued, so each is queued at most once and the first path that
            // reaches the target has the fewest links. Example: viewer A, parent B, B's other
            // child C gives [A], then [A,B], then [A,B,C].
            val visited = mutableSetOf(startId)
            queue.addLast(listOf(startId))
            val path: List<String> = run search@{
                while (queue.isNotEmpty()) {
                    val current = queue.removeFirst()
                    val lastId = current.last()
                    if (lastId == targetId) {
                        return@search current
                    }
                    for (next in graph[lastId] ?: emptySet()) {
                        if (visited.add(next)) {
                            queue.addLast(current + next)
                        }
                    }
                }
                // An empty path means the target cannot be reached from the viewer.
                emptyList()
            }
            if (viewer.parentIds.contains(member.memberId)) {
                return@run MemberSearchViewModel.genderedLabel("Your father", "Your mother", "Your parent", member)
            }
            if (member.parentIds.contains(viewer.memberId)) {
                return@run MemberSearchViewModel.genderedLabel("Your son", "Your daughter", "Your child", member)
            }
            if (MemberSearchViewModel.areSiblings(viewer, member)) {
                return@run MemberSearchViewModel.genderedLabel("Your brother", "Your sister", "Your sibling", member)
            }
            // This collects the viewer's parents' parents, without duplicates.
            val grandparents = MemberSearchViewModel.parentsOf(viewer, members)
                .flatMap { MemberSearchViewModel.parentsOf(it, members) }
                .distinctBy { it.memberId }
            if (grandparents.any { it.memberId == member.memberId }) {
                return@run MemberSearchViewModel.genderedLabel("Your grandfather", "Your grandmother", "Your grandparent", member)
            }
            // This is the reverse test: it passes when the viewer is among the member's
            // grandparents.
            val grandchildren = MemberSearchViewModel.parentsOf(member, members)
                .flatMap { MemberSearchViewModel.parentsOf(it, members) }
                .distinctBy { it.memberId }
            if (grandchildren.any { it.memberId == viewer.memberId }) {
                return@run MemberSearchViewModel.genderedLabel("Your grandson", "Your granddaughter", "Your grandchild", member)
            }
            if (viewer.spouseIds.contains(member.memberId)) {
                return@run MemberSearchViewModel.genderedLabel("Your husband", "Your wife", "Your spouse or partner", member)
            }
            val viewerParents = MemberSearchViewModel.parentsOf(viewer, members)
            if (viewerParents.any { MemberSearchViewModel.areSiblings(it, member) }) {
                return@run MemberSearchViewModel.labelWithPath(
                    MemberSearchViewModel.genderedLabel("Your uncle", "Your aunt", "Your parent sibling", member),
                    path,
                    members
                )
            }
            val memberParents = MemberSearchViewModel.parentsOf(member, members)
            if (memberParents.any { MemberSearchViewModel.areSiblings(it, viewer) }) {
                return@run MemberSearchViewModel.labelWithPath(
                    MemberSearchViewModel.genderedLabel("Your nephew", "Your niece", "Your sibling's child", member),
                    path,
                    members
                )
            }
            // Cousins are found when some parent of the viewer is a sibling of some parent of the
            // member.
            if (viewerParents.any { parent -> memberParents.any { MemberSearchViewModel.areSiblings(parent, it) } }) {
                return@run MemberSearchViewModel.labelWithPath("Your cousin", path, members)
            }
            // Any other relationship is described from the raw path.
            if (path.isEmpty()) "Relationship path not found yet" else MemberSearchViewModel.describePath(path, members)
        }
        val memberId = member.memberId
        val fullName = member.fullName
        // The label is never null here, but a blank one is dropped from the subtitle.
        val relationshipText = if (!relationship.isBlank()) relationship else null
        val currentLocation = member.currentLocation
        val locationText = if (currentLocation == null || currentLocation.isBlank()) null else currentLocation
        val occupation = member.occupation
        // Empty parts are skipped. For example, label "Your sister", no location and occupation
        // "Teacher" give "Your sister | Teacher".
        var subtitle = listOfNotNull(
            relationshipText,
            locationText,
            if (occupation == null || occupation.isBlank()) null else occupation
        ).joinToString(" | ")
        // Formatting is the same with or without an enum match: "ACTIVE" becomes "Active".
        // `valueOf` failing only means the raw status is formatted instead.
        if (subtitle.isBlank()) {
            subtitle = runCatching {
                MemberStatus.valueOf(member.status).name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
            }.getOrDefault(member.status.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) })
        }
        // The child count covers declared `childrenIds` only, not the children inferred for the
        // graph.
        return MemberResult(memberId, fullName, subtitle, member.photoUrl, member.status, relationship, member.childrenIds.size)
    }
}
