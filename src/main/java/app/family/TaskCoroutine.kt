/*
 * Wraps one of several suspend jobs in a single callable object, and invoke picks the job by case
 * number. Case 0 reads the system announcement document from Firestore and writes either the
 * announcement or null into the view model's announcement value. Cases 1 and 2 pass a view model's
 * query flow through two helper calls and collect the result. Any other case runs a stored suspend
 * lambda, and every branch returns Unit.
 */
package app.family

import app.family.FamilyViewModel as AnnouncementSource
// The search view model's query collector is FilterCollector's query kind.
import app.family.FilterCollector as CombinedFlowCollector
import kotlinx.coroutines.tasks.await

class TaskCoroutine private constructor(
    val caseId: Int, val receiver: Any?, val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Stores the lambda as the receiver under case 10, so invoke reaches the else branch.
     */
    constructor(block: suspend () -> Any?) : this(10, block, 0)

    constructor(receiver: Any?, caseId: Int) : this(caseId, receiver, 0)

    /** Runs the chosen case, as FamilyViewModel launches it (FamilyViewModelTask). */
    suspend fun run(): Any? = invoke(null)

    override suspend fun invoke(scope: Any?): Any? {
        return when (caseId) {
            0 -> {
                val continuation = receiver as AnnouncementSource
                val f = continuation.announcement
                try {
                    val documentReference = continuation.firestore.collection("system").document("announcement")
                    val documentSnapshot = documentReference.get().await()

                    // When the document is missing, the value is set to null instead of keeping an
                    // earlier announcement.
                    if (!documentSnapshot.exists()) {
                        f.value = null
                        return Unit
                    }

                    val message = documentSnapshot.getString("message") ?: ""
                    val type = documentSnapshot.getString("type") ?: "INFO"
                    val isActive = documentSnapshot.getBoolean("isActive") ?: false
                    val expiresAt = documentSnapshot.getLong("expiresAt") ?: 0L
                    // An expiresAt of 0, which is the default when the field is absent, means the
                    // announcement never expires; a positive value such as 1000, with the current
                    // time past it, marks it expired.
                    val isExpired = expiresAt > 0L && System.currentTimeMillis() > expiresAt

                    val announcement = SystemAnnouncement(
                        message = message,
                        type = type,
                        isActive = isActive,
                        expiresAt = expiresAt
                    )

                    // Only show if active, not expired, and message is non-blank
                    f.value = if (isActive && !isExpired && !message.isBlank()) announcement else null
                } catch (e: Exception) {
                    // Any failure while reading the document or its fields also sets the value to
                    // null.
                    f.value = null
                }
                Unit
            }
            1 -> {
                val continuation = receiver as MemberProfileViewModel
                val flow = ue.n0_2.i(continuation.queryFlow, 300L)
                // collect suspends this call for as long as the flow keeps emitting.
                ue.n0_2.j(flow).collect(CallbackHolder(continuation, 3))
                Unit
            }
            2 -> {
                val continuation = receiver as MemberSearchViewModel
                val flow = ue.n0_2.i(continuation.queryFlow, 300L)
                ue.n0_2.j(flow).collect(CombinedFlowCollector(continuation, 3))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback2 = receiver as suspend () -> Any?
                callback2.invoke()
                Unit
            }
        }
    }

}
