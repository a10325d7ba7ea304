/*
 * Saves a whole member object with a fresh updatedAt, plus a MEMBER_UPDATED audit entry, in one
 * WriteBatch.
 */
package app.family2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.Member

class MemberUpdateAction(
    val context: MemberRepository,
    val member: Member,
    val timestamp: Long,
    val docRef: DocumentReference,
    val actorId: String
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        val members = this.context.firestore
        batch.set(
            members.collection("members").document(this.member.memberId),
            this.member.copy(updatedAt = this.timestamp),
            SetOptions.merge())
        batch.set(
            this.docRef,
            MemberRepository.buildActivityLog(
                this.docRef.id,
                this.member.familyId,
                this.actorId,
                "MEMBER_UPDATED",
                "members",
                this.member.memberId,
                "Updated ${this.member.fullName}"
            ),
            SetOptions.merge())
    }
}
