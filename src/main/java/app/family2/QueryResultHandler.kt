/*
 * Turns each Firestore snapshot event into a typed value and pushes it into a producer channel.
 * The kind number picks both the expected snapshot type and how it is decoded. On error, most list
 * kinds send an empty list, kind 6 sends null, and kinds 10 and 11 wrap the error message in a
 * result object. Any kind outside 0–12 is decoded as memorial tributes. The result of trySend is
 * ignored, so an update that cannot be delivered is dropped.
 */
package app.family2

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.SuccessionRequest
import com.valtetro.app.data.model.BloodRequest
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ProjectContribution
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope

// Snapshot listener that decodes the result according to its kind and forwards it to the producer.
class QueryResultHandler(
private val callback: ProducerScope<*>,
private val kind: Int
) : EventListener<Any> {
@Suppress("UNCHECKED_CAST")
override fun onEvent(result: Any?, error: FirebaseFirestoreException?) {
// This unchecked cast only lets trySend accept any value, so the collector must expect the type
// this kind sends.
callback as ProducerScope<Any?>
when (kind) {
0 -> {
// If the result is not a QuerySnapshot, snapshot becomes null and an empty list is sent instead of
// throwing.
val snapshot = result as? QuerySnapshot
val chats = if (error != null) emptyList() else snapshot?.toObjects(BranchChat::class.java).orEmpty()
// Sorting must come before distinctBy, which keeps the newest chat per branch. A zero or negative
// lastMessageAt falls back to createdAt. A blank rootMemberId falls back to the lowercased branch
// name.
callback.trySend(chats.sortedByDescending { chat -> chat.lastMessageAt.takeIf { timestamp -> timestamp > 0 } ?: chat.createdAt }
.distinctBy { chat -> chat.rootMemberId.ifBlank { chat.branchName.lowercase(Locale.ROOT) } })
}
1 -> {
val snapshot = result as? QuerySnapshot
callback.trySend(
if (error != null) {
emptyList()
} else {
// Messages are the only list sent in snapshot order, with no sorting.
snapshot?.toObjects(ChatMessage::class.java).orEmpty()
}
)
}
2 -> {
val snapshot = result as? QuerySnapshot
val announcements = if (error != null) emptyList() else snapshot?.toObjects(Announcement::class.java).orEmpty()
callback.trySend(announcements.sortedWith(AnnouncementDateComparator()))
}
3 -> {
val snapshot = result as? QuerySnapshot
val events = if (error != null) emptyList() else snapshot?.toObjects(FamilyEvent::class.java).orEmpty()
callback.trySend(events.sortedWith(FamilyEventDateComparator()))
}
4 -> {
val snapshot = result as? QuerySnapshot
// Each document is decoded on its own, so one that fails to convert is skipped instead of failing
// the whole list. When error is set, the decoded list is thrown away.
val members = snapshot?.documents?.mapNotNull { document ->
runCatching { document.toObject(Member::class.java) }.getOrNull()
}
callback.trySend(if (error != null) emptyList() else members ?: emptyList())
}
5 -> {
val snapshot = result as? QuerySnapshot
val appUsers = if (error != null) emptyList() else snapshot?.toObjects(AppUser::class.java).orEmpty()
callback.trySend(appUsers)
}
6 -> {
val snapshot = result as? DocumentSnapshot
// Null is sent on error, on a missing snapshot, or when the document does not exist, so receivers
// cannot tell a failure from an absent request.
val request = if (error == null) snapshot?.takeIf { document -> document.exists() }?.toObject(SuccessionRequest::class.java) else null
callback.trySend(request)
}
7 -> {
val snapshot = result as? QuerySnapshot
val contributions = if (error != null) emptyList() else snapshot?.toObjects(ProjectContribution::class.java).orEmpty()
callback.trySend(contributions.sortedWith(ProjectContributionNewestFirst()))
}
8 -> {
val snapshot = result as? QuerySnapshot
val projects = if (error != null) emptyList() else snapshot?.toObjects(FamilyProject::class.java).orEmpty()
callback.trySend(projects.sortedWith(FamilyProjectNewestFirst()))
}
9 -> {
val snapshot = result as? QuerySnapshot
val requests = if (error != null) emptyList() else snapshot?.toObjects(BloodRequest::class.java).orEmpty()
callback.trySend(requests.sortedWith(BloodRequestNewestFirst()))
}
10 -> {
val snapshot = result as? DocumentSnapshot
callback.trySend(
if (error != null) {
// Keeping the message lets receivers tell a read failure apart from a missing ancestry document.
// In that second case ancestry is null and readError is unset.
FamilyAncestrySnapshot(readError = error.message)
} else {
FamilyAncestrySnapshot(
ancestry = snapshot?.takeIf { document -> document.exists() }?.toObject(FamilyAncestry::class.java)
)
}
)
}
11 -> {
val snapshot = result as? QuerySnapshot
callback.trySend(
if (error != null) {
HeritageProfilesSnapshot(readError = error.message)
} else {
// Profiles keep snapshot order. A document that fails to convert is not skipped here, unlike kinds
// 4, 12 and the fallback.
HeritageProfilesSnapshot(profiles = snapshot?.toObjects(HeritageProfile::class.java).orEmpty())
}
)
}
12 -> {
val snapshot = result as? QuerySnapshot
val media = if (error != null) {
emptyList<MemorialMedia>()
} else {
// This uses the same per-document, failure-tolerant decoding as members.
snapshot?.documents?.mapNotNull { document ->
runCatching { document.toObject(MemorialMedia::class.java) }.getOrNull()
}.orEmpty()
}
callback.trySend(media.sortedWith(MemorialMediaOrderComparator()))
}
else -> {
// This branch handles kind 13 and any other unmatched kind number.
val snapshot = result as? QuerySnapshot
val tributes = if (error != null) {
emptyList<MemorialTribute>()
} else {
snapshot?.documents?.mapNotNull { document ->
runCatching { document.toObject(MemorialTribute::class.java) }.getOrNull()
}.orEmpty()
}
callback.trySend(tributes.sortedWith(MemorialTributeDateComparator()))
}
}
}
}
