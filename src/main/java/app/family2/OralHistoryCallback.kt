/*
 * Stores every oral history entry from a query result in targetRef without filtering, or an empty
 * list on error or a null snapshot. It then hands the producer scope and both refs to
 * androidx.lifecycle.j0_2.j.
 */
package app.family2

import com.valtetro.app.core.model.OralHistoryEntry
import la.c
import kotlin.jvm.internal.Ref

class OralHistoryCallback(
    private val targetRef: Ref.ObjectRef<List<OralHistoryEntry>>,
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<*>,
    private val otherRef: Ref.ObjectRef<List<OralHistoryEntry>>,
    private val mode: Int
) : la.i<com.google.firebase.firestore.QuerySnapshot> {
    override fun a(snapshot: com.google.firebase.firestore.QuerySnapshot?, error: com.google.firebase.firestore.FirebaseFirestoreException?) {
        val emptyList = emptyList<OralHistoryEntry>()

        if (error != null) {
            targetRef.element = emptyList
        } else {
            val entries = snapshot?.c(OralHistoryEntry::class.java) ?: emptyList
            targetRef.element = entries
        }

        // Mode 0 passes targetRef before otherRef; any other mode swaps them.
        if (mode == 0) {
            androidx.lifecycle.j0_2.j(producerScope, targetRef, otherRef)
            return
        }
        androidx.lifecycle.j0_2.j(producerScope, otherRef, targetRef)
    }
}
