/*
 * Records a member status change in one WriteBatch. The prepared field map goes onto the member
 * document. If a non-blank claimer exists, the deceased state is mirrored onto that user. A
 * MEMBER_STATUS_CHANGED entry is merged into docRef.
 */
package app.family2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.MemberStatus
import java.util.LinkedHashMap

class MemberStatusChangeAction(
    val context: MemberRepository,
    val member: Member,
    val updates: LinkedHashMap<String, Any?>,
    val docRef: DocumentReference,
    val actorId: String,
    val status: MemberStatus,
    val deceased: Boolean,
    val timestamp: Long
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        val firestore = this.context.firestore
        val members = firestore.collection("members")
        val memberRef = members.document(this.member.memberId)
        // The updates map is applied as given, and update fails the batch if the member document
        // is missing.
        batch.update(memberRef, this.updates)
        var claimedByUserId: String? = this.member.claimedByUserId
        if (claimedByUserId != null) {
            // A blank claimer id is treated as unclaimed, so no write goes to users.
            if (claimedByUserId.isBlank()) {
                claimedByUserId = null
            }

            if (claimedByUserId != null) {
                // Mirror the deceased flag onto the account that claimed this profile.
                val userRef = firestore.collection("users").document(claimedByUserId)
                // deceasedAt takes the batch timestamp when deceased and is reset to 0 otherwise.
                batch.update(userRef, "deceased", this.deceased, "deceasedAt", if (this.deceased) this.timestamp else 0L)
            }
        }

        batch.set(
            docRef,
            MemberRepository.buildActivityLog(
                docRef.id,
                this.member.familyId,
                this.actorId,
                "MEMBER_STATUS_CHANGED",
                "members",
                this.member.memberId,
                "Changed ${this.member.fullName} status to ${this.status.name}"
            ),
            SetOptions.merge())
    }
}
