/*
 * Checks how two oral-history callbacks that share two list holders combine their queries' results
 * for one member. Collection a holds entries for members m1 and m2, and collection b holds one
 * entry for m1. Each callback is handed either a query result or an error, and every call sends
 * one merged list into the channelFlow, which toList gathers once the block ends.
 */
package com.valtetro.app.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family2.MemberOralHistoryCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.FirebaseFirestoreException.Code
import com.valtetro.app.core.model.OralHistoryEntry
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Two oral-history queries' listeners send one list: the member's entries from both, newest first. */
@RunWith(AndroidJUnit4::class)
class OralHistoryCallbackTest {
    @Test
    fun bothQueriesGoOutAsOneListNewestFirst() = runBlocking {
        val db = FirebaseFirestore.getInstance()
        val a = db.collection("oral-a-" + UUID.randomUUID())
        val b = db.collection("oral-b-" + UUID.randomUUID())
        a.document("a1").set(OralHistoryEntry(entryId = "a1", memberId = "m1", createdAt = 100)).result
        a.document("a2").set(OralHistoryEntry(entryId = "a2", memberId = "m2", createdAt = 300)).result
        b.document("b1").set(OralHistoryEntry(entryId = "b1", memberId = "m1", createdAt = 200)).result

        val sent = channelFlow<List<OralHistoryEntry>> {
            // Both holders start empty, so the first send carries only b's entry. The callbacks
            // built for b pass second before first, and the one built for a passes them the other
            // way round.
            val first = Ref.ObjectRef<List<OralHistoryEntry>>().apply { element = emptyList() }
            val second = Ref.ObjectRef<List<OralHistoryEntry>>().apply { element = emptyList() }
            MemberOralHistoryCallback(second, this, first, "m1", 1).a(b.get().result, null)
            MemberOralHistoryCallback(first, this, second, "m1", 0).a(a.get().result, null)
            val denied = FirebaseFirestoreException("denied", Code.PERMISSION_DENIED)
            MemberOralHistoryCallback(second, this, first, "m1", 1).a(null, denied)
        }.toList().map { list -> list.map { it.entryId } }

        // Traced: b gives [b1 at 200]. Then a adds a1 at 100, while a2 is left out because it
        // belongs to m2, and the merge orders 200 before 100. Finally the error on b's callback
        // leaves only a1, so a failed query drops that query's entries and the other query's
        // entries stay.
        assertEquals(listOf(listOf("b1"), listOf("b1", "a1"), listOf("a1")), sent)
    }
}
