package app.family2

import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.FamilyMember
import com.valtetro.app.core.model.FamilyUser
import com.valtetro.app.core.model.SuccessionRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer bodies of the family data flows; caseIndex selects the document or query that is listened to.
internal class FamilyDataLoader(
    private val caseIndex: Int,
    private val repository: FamilyRepository,
    private val familyId: String,
) {
    /**
     * Cases 0, 2, 4, 5 and else send the object decoded from doc, or null when doc is null. Cases
     * 1, 3, 6 and 7 send lists, which are empty when snapshot is null. Any index above 7 listens
     * to succession_requests.
     */
    suspend fun ProducerScope<Any?>.load() {
        when (caseIndex) {
            0 -> {
                val reg = repository.firestore.a("announcements")
                    .l(familyId)
                    .a { doc, _ -> trySend(doc?.m(Announcement::class.java)) }
                // reg is removed only in awaitClose, so the listener lives until the channel
                // closes or the collector cancels.
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            1 -> {
                val reg = repository.firestore.a("announcements")
                    .j(familyId, "familyId")
                    .a { snapshot, _ -> trySend(snapshot?.c(Announcement::class.java) ?: emptyList<Announcement>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            2 -> {
                val reg = repository.firestore.a("events")
                    .l(familyId)
                    .a { doc, _ -> trySend(doc?.m(FamilyEvent::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            3 -> {
                val reg = repository.firestore.a("events")
                    .j(familyId, "familyId")
                    .a { snapshot, _ -> trySend(snapshot?.c(FamilyEvent::class.java) ?: emptyList<FamilyEvent>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            // In the single-object cases familyId is the only argument. The list cases pass it
            // together with the field name "familyId".
            4 -> {
                val reg = repository.firestore.a("families")
                    .l(familyId)
                    .a { doc, _ -> trySend(doc?.m(Family::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            5 -> {
                val reg = repository.firestore.a("members")
                    .l(familyId)
                    .a { doc, _ -> trySend(doc?.m(FamilyMember::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            6 -> {
                val reg = repository.firestore.a("members")
                    .j(familyId, "familyId")
                    .a { snapshot, _ -> trySend(snapshot?.c(FamilyMember::class.java) ?: emptyList<FamilyMember>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            // Only this case passes a second condition, approvalStatus "PENDING", alongside
            // familyId.
            7 -> {
                val reg = repository.firestore.a("users")
                    .j(familyId, "familyId")
                    .j("PENDING", "approvalStatus")
                    .a { snapshot, _ -> trySend(snapshot?.c(FamilyUser::class.java) ?: emptyList<FamilyUser>()) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
            else -> {
                val reg = repository.firestore.a("succession_requests")
                    .l(familyId)
                    .a { doc, _ -> trySend(doc?.m(SuccessionRequest::class.java)) }
                CallbackRegistry.registerCallback(reg)
                awaitClose { reg.remove() }
            }
        }
    }
}
