/*
 * Builds every Firestore document for a new family in one write batch and returns the invite code.
 * It gets an invite code and expiry from the repository and turns the trimmed names into members.
 * It links the creator to the member whose name matches theirs, then queues the family, invite,
 * directory, per-member directory and user writes before committing. Every write uses merge, and
 * nothing is stored until the commit succeeds.
 */
package app.family2

import com.google.firebase.firestore.SetOptions
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import java.util.Locale
import kotlinx.coroutines.tasks.await

// Creates the family, its members, invite and directory entries and the creator's user record in one batch.
internal suspend fun createFamilyRecords(repo: AuthRepository,
    memberNames: List<String>,
    familyName: String,
    userId: String,
    adminName: String,
    adminEmail: String
): String {
val firestore = repo.firestore
val familyRef = firestore.collection("families").document()
val now = System.currentTimeMillis()
val (inviteCode, inviteCodeExpiresAt) = repo.generateUniqueInviteCode()
// Names that are blank after trimming are dropped, and if none remain the creator's name becomes
// the only member, e.g. ["  ", ""] with adminName " Sam " gives ["Sam"].
val namesToSave = memberNames.map { it.trim() }.filter { it.isNotBlank() }.ifEmpty { listOf(adminName.trim()) }
val members = namesToSave.map { name ->
val memberRef = firestore.collection("members").document()
memberRef to Member(
memberId = memberRef.id,
familyId = familyRef.id,
fullName = name,
claimedByUserId = if (name == adminName.trim()) userId else null,
createdByUserId = userId,
createdAt = now,
updatedAt = now
)
}
val family = Family(
familyId = familyRef.id,
familyName = familyName.trim(),
inviteCode = inviteCode,
inviteCodeExpiresAt = inviteCodeExpiresAt,
createdByUserId = userId,
rootMemberIds = members.map { it.first.id },
createdAt = now,
updatedAt = now
)
// The first claimed member becomes the user's memberId. If no name matched, memberId is null.
val rootMemberId = members.firstOrNull { it.second.claimedByUserId == userId }?.first?.id
val appUser = AppUser(
userId = userId,
familyId = familyRef.id,
memberId = rootMemberId,
fullName = adminName.trim(),
email = adminEmail.trim(),
false,
role = "SUPER_ADMIN",
approvalStatus = "APPROVED",
roleName = "Family creator",
createdAt = now,
updatedAt = now,
createdByUserId = userId
)
val batch = firestore.batch()
batch.set(familyRef, family, SetOptions.merge())
// The invite code is the document id here and in joinDirectories, so a code can be looked up with
// a direct read.
val inviteRef = firestore.collection("inviteCodes").document(inviteCode)
batch.set(
inviteRef,
mapOf(
"inviteCode" to inviteCode,
"familyId" to familyRef.id,
"familyName" to familyName.trim(),
"createdByUserId" to userId,
"active" to true,
"inviteCodeExpiresAt" to inviteCodeExpiresAt,
"inviteCodeUsedCount" to 0,
"createdAt" to now
),
SetOptions.merge()
)
val discoveryRef = firestore.collection("joinDirectories").document(inviteCode)
batch.set(
discoveryRef,
mapOf(
"inviteCode" to inviteCode,
"familyId" to familyRef.id,
"familyName" to familyName.trim(),
"createdByUserId" to userId,
"active" to true,
"inviteCodeExpiresAt" to inviteCodeExpiresAt,
"createdAt" to now,
"updatedAt" to now
),
SetOptions.merge()
)
members.forEach { (memberRef, member) ->
batch.set(memberRef, member, SetOptions.merge())
}
members.forEach { (memberRef, member) ->
val record = firestore.collection("joinDirectories").document(inviteCode).collection("parents").document(memberRef.id)
batch.set(
record,
mapOf(
"memberId" to member.memberId,
"fullName" to member.fullName,
"currentLocation" to member.currentLocation,
// Lowercase word prefixes of at least two characters, used for searching.
"searchPrefixes" to listOfNotNull(member.fullName, member.currentLocation)
.flatMap { part -> part.lowercase(Locale.ROOT).split(Regex("[^a-z0-9]+")) }
.filter { term -> term.length >= 2 }
.flatMap { term -> term.indices.drop(1).map { index -> term.substring(0, index + 1) } }
.distinct(),
"updatedAt" to System.currentTimeMillis()
),
SetOptions.merge()
)
}
batch.set(firestore.collection("users").document(userId), appUser, SetOptions.merge())
// await suspends until the commit finishes. A failed commit throws, and no invite code is
// returned.
batch.commit().await()
return inviteCode
}
