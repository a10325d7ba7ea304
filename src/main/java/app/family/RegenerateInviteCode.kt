/*
 * Replaces a family's invite code in Firestore and mirrors the result into the admin view model's
 * uiState. run() marks the state busy, queues every write in one batch, including copies of the
 * previous directory's parents, and commits it. On success it logs an audit entry and patches the
 * cached family; on failure it shows a described error. The extensions at the end translate older
 * field names to AdminUiState's own.
 */
package app.family

// The admin screen's view model (the succession, approval and invite-code actions are its).
import app.family.FamilyMembersViewModel as FamilyViewModel
import com.google.firebase.firestore.SetOptions
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Family
import com.valtetro.app.data.model.AuditAction
import app.errors.ErrorMessages
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import app.audit.AuditLogger

class RegenerateInviteCode(
    private val owner: FamilyViewModel,
    private val family: Family,
    private val newInviteCode: String,
    private val expiresAt: Long,
    private val previousInviteCode: String,
    private val currentUser: AppUser?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the admin tools' Regenerate code (ChatActionDispatcher kind 19) launches it, then no continuation. */
    constructor(
        owner: FamilyViewModel, family: Family, newInviteCode: String, expiresAt: Long, previousInviteCode: String,
        currentUser: AppUser?, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, family, newInviteCode, expiresAt, previousInviteCode, currentUser)

    /**
     * Invoking the object as a suspend function just runs run() in the calling coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Clearing both messages here keeps an earlier result from showing while this request is
        // in progress.
        owner.uiState.update {
            it.copy(
                isLoading = true,
                loadingMessage = "Generating new invite code...",
                errorMessage = null,
                successMessage = null,
            )
        }
        // Any exception from building the batch, the parents read or the commit lands in
        // onFailure, which also clears the busy state.
        runCatching {
            // One timestamp is shared by every createdAt and updatedAt written below.
            val now = System.currentTimeMillis()
            val firestore = owner.firestore
            val batch = firestore.batch()
            // Unlike set, update fails when the family document is missing, and that makes the
            // whole commit fail.
            batch.update(
                firestore.collection("families").document(family.familyId),
                mapOf("inviteCode" to newInviteCode, "inviteCodeExpiresAt" to expiresAt, "inviteCodeUsedCount" to 0, "updatedAt" to now),
            )
            // A blank previous code has no entries to deactivate.
            if (previousInviteCode.isNotBlank()) {
                // Merge only flips active and stamps updatedAt, keeping the old entry's other
                // fields.
                batch.set(
                    firestore.collection("inviteCodes").document(previousInviteCode),
                    mapOf("active" to false, "updatedAt" to now),
                    SetOptions.merge(),
                )
                batch.set(
                    firestore.collection("joinDirectories").document(previousInviteCode),
                    mapOf("active" to false, "updatedAt" to now),
                    SetOptions.merge(),
                )
            }
            // Without merge, this replaces whatever document already sits under the new code.
            batch.set(
                firestore.collection("inviteCodes").document(newInviteCode),
                mapOf(
                    "inviteCode" to newInviteCode,
                    "familyId" to family.familyId,
                    "familyName" to family.familyName,
                    "createdByUserId" to family.createdByUserId,
                    "active" to true,
                    "inviteCodeExpiresAt" to expiresAt,
                    "inviteCodeUsedCount" to 0,
                    "createdAt" to now,
                    "updatedAt" to now,
                ),
            )
            batch.set(
                firestore.collection("joinDirectories").document(newInviteCode),
                mapOf(
                    "inviteCode" to newInviteCode,
                    "familyId" to family.familyId,
                    "familyName" to family.familyName,
                    "createdByUserId" to family.createdByUserId,
                    "active" to true,
                    "inviteCodeExpiresAt" to expiresAt,
                    "createdAt" to now,
                    "updatedAt" to now,
                ),
            )
            // This read runs now, outside the batch. Each parent is copied under its own ID with
            // updatedAt overwritten, and documents without data are skipped.
            if (previousInviteCode.isNotBlank()) {
                // Carry the parent entries of the previous code over to the new directory.
                firestore.collection("joinDirectories")
                    .document(previousInviteCode)
                    .collection("parents")
                    .get()
                    .await()
                    .documents
                    .forEach { it.data?.let { data -> batch.set(firestore.collection("joinDirectories").document(newInviteCode).collection("parents").document(it.id), data + ("updatedAt" to now)) } }
            }
            // Nothing is written until this commit, and the batch applies all queued writes or
            // none.
            batch.commit().await()
        }.onSuccess {
            AuditLogger.log(currentUser, AuditAction.REGENERATED_INVITE_CODE, entityName = "Family invite code")
            // Patches only the cached family, so the screen shows the new code without reloading;
            // a null family stays null.
            owner.uiState.update {
                it.copy(
                    family = it.family?.copy(inviteCode = newInviteCode, inviteCodeExpiresAt = expiresAt, inviteCodeUsedCount = 0),
                    isLoading = false,
                    loadingMessage = null,
                    successMessage = "New invite code generated.",
                )
            }
        }.onFailure { err ->
            owner.uiState.update {
                // The cached family is left as it was.
                it.copy(isLoading = false, loadingMessage = null, errorMessage = ErrorMessages.describe(err))
            }
        }
    }
}

// This file names the admin state's fields as an earlier admin state did: family is familyInfo,
// isLoading/loadingMessage the busy overlay (isBusy/busyMessage), errorMessage and successMessage
// the error and success messages.
private val AdminUiState.family: Family? get() = familyInfo

/**
 * Each default reads the current field, so a call naming only some arguments keeps the rest. The
 * body resolves to AdminUiState's own copy because its parameter names differ.
 */
private fun AdminUiState.copy(
    family: Family? = familyInfo,
    isLoading: Boolean = isBusy,
    loadingMessage: String? = busyMessage,
    errorMessage: String? = error,
    successMessage: String? = success,
): AdminUiState = copy(familyInfo = family, isBusy = isLoading, busyMessage = loadingMessage, error = errorMessage, success = successMessage)
