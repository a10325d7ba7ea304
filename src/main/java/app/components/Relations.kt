package app.components

import app.family.MemberSearchViewModel
import com.valtetro.app.core.model.Member

// The relationship label's helpers under the names FamilyListItemContent variant 0 calls: MemberSearchViewModel's,
// which the search results' labels (SwitchLambda 9) use.

fun genderedLabel(male: String, female: String, neutral: String, member: Member): String =
    MemberSearchViewModel.genderedLabel(male, female, neutral, member)

fun areSiblings(a: Member, b: Member): Boolean = MemberSearchViewModel.areSiblings(a, b)

fun parentsOf(member: Member, members: List<Member>): List<Member> = MemberSearchViewModel.parentsOf(member, members)

fun describePath(path: List<String>, members: List<Member>): String = MemberSearchViewModel.describePath(path, members)

fun labelWithPath(label: String, path: List<String>, members: List<Member>): String =
    MemberSearchViewModel.labelWithPath(label, path, members)
