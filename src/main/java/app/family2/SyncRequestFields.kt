package app.family2

import com.google.firebase.firestore.DocumentReference

// SyncRequest is the approval transaction's captured state (MemberLinkTask case 0); its fields under
// the names the transaction body reads them by, in the constructor's order.
val SyncRequest.existingMemberId: String? get() = id
val SyncRequest.memberRef: DocumentReference get() = callback
@Suppress("UNCHECKED_CAST")
val SyncRequest.parentIds: List<String> get() = members as List<String>
val SyncRequest.inviteCode: String? get() = label
val SyncRequest.repository: MemberRepository get() = owner
val SyncRequest.approverId: String get() = token
val SyncRequest.userRef: DocumentReference get() = fallback
val SyncRequest.auditLogRef: DocumentReference get() = completion
