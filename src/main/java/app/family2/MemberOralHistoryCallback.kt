/*
 * Handles one query result of oral history entries, keeping only those whose memberId equals the
 * given id, and stores them in targetRef. An error, or a null snapshot, leaves an empty list there
 * instead. The producer scope and both shared refs then go to b1.i2_2.o.
 */
package app.family2

import com.valtetro.app.core.model.OralHistoryEntry
import la.c
import kotlin.jvm.internal.Ref

class MemberOralHistoryCallback(
    private val targetRef: Ref.ObjectRef<List<OralHistoryEntry>>,
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<*>,
    private val otherRef: Ref.ObjectRef<List<OralHistoryEntry>>,
    private val memberId: String,
    private val mode: Int
) : la.i<com.google.firebase.firestore.QuerySnapshot> {
    override fun a(snapshot: com.google.firebase.firestore.QuerySnapshot?, error: com.google.firebase.firestore.FirebaseFirestoreException?) {
        val emptyList = emptyList<OralHistoryEntry>()

        if (error != null) {
            targetRef.element = emptyList
        } else {
            val entries = snapshot?.c(OralHistoryEntry::class.java) ?: emptyList
            val filtered = ArrayList<OralHistoryEntry>()
            for (entry in entries) {
                if (entry.memberId == memberId) {
                    filtered.add(entry)
                }
            }
            targetRef.element = filtered
        }

        // Mode 0 passes targetRef before otherRef; any other mode swaps their order.
        if (mode == 0) {
            b1.i2_2.o(producerScope, targetRef, otherRef)
            return
        }
        b1.i2_2.o(producerScope, otherRef, targetRef)
    }
}
