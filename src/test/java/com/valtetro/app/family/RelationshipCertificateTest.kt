/*
 * Checks that the certificate view model loads a family's members and name from Firestore, and
 * that it refuses to generate a certificate while no relationship has been found. The test writes
 * a family document and two member documents, with Ama listing Kofi as her parent. It then calls
 * loadFamily, idles the main looper and reads uiState. Calling generateCertificate before any
 * relationship search must set the refusal message and leave certificateFile null.
 */
package com.valtetro.app.family

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.CertificateViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The relationship certificate: issued under the loaded family's name, never without a found relationship. */
@RunWith(AndroidJUnit4::class)
class RelationshipCertificateTest {
    /**
     * A random id keeps this test's family and member documents apart from those of other tests
     * that share the same database instance.
     */
    private val familyId = "fam-" + UUID.randomUUID()

    @Test
    fun aCertificateNeedsAFoundRelationshipAndCarriesTheFamilyName() {
        val db = FirebaseFirestore.getInstance()
        // The result is read at once, so the write must already be complete when set returns,
        // because Task.getResult throws on an unfinished task.
        db.collection("families").document(familyId).set(Family(familyId = familyId, familyName = "Mensah Family")).result
        val kofi = Member(memberId = "$familyId-k", familyId = familyId, fullName = "Kofi Mensah")
        val ama = Member(memberId = "$familyId-a", familyId = familyId, fullName = "Ama Mensah", parentIds = listOf(kofi.memberId))
        listOf(kofi, ama).forEach { db.collection("members").document(it.memberId).set(it).result }
        val store = ViewModelStore()
        // Putting the view model in a ViewModelStore lets store.clear() at the end call its
        // onCleared, as a real owner would.
        val viewModel = CertificateViewModel().also { store.put("certificate", it) }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        viewModel.loadFamily(familyId)
        // The assertions below read uiState only after the work posted to the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(kofi.memberId, ama.memberId), viewModel.uiState.value.members.map { it.memberId }.toSet())
        assertEquals("Mensah Family", viewModel.uiState.value.familyName)

        viewModel.generateCertificate(context)
        assertEquals("Find a relationship before generating a certificate.", viewModel.uiState.value.message)
        assertNull(viewModel.uiState.value.certificateFile)

        // Clearing the store clears the view model, and the idle after it runs anything that
        // posted to the main looper before the test ends.
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
