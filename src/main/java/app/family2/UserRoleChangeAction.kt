/*
 * Changes a user's role and logs it in one WriteBatch. The log's familyId comes from the caller,
 * not from the user document.
 */
package app.family2

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.WriteBatch
import com.valtetro.app.core.model.UserRole

class UserRoleChangeAction(
    val context: MemberRepository,
    val userId: String,
    val role: UserRole,
    val docRef: DocumentReference,
    val familyId: String,
    val actorId: String
) : WriteBatch.Function {
    override fun apply(batch: WriteBatch) {
        val data = context.firestore.collection("users").document(this.userId)
        // The role is stored by enum name, so renaming a UserRole constant changes the value
        // written.
        batch.update(data, "role", this.role.name)
        batch.set(
            docRef,
            MemberRepository.buildActivityLog(
                docRef.id,
                this.familyId,
                this.actorId,
                "USER_ROLE_CHANGED",
                "users",
                this.userId,
                "Changed user role to ${this.role.name}"
            ),
            SetOptions.merge())
    }
}
