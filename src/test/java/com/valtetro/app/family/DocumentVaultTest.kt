/*
 * Covers DocumentViewModel's upload and its type filter. The upload test sends a temporary file
 * through UploadDocumentAction, then reads back the family_documents record and the stored file.
 * The filter test seeds the document list directly on the UI state and checks filteredDocuments
 * and activeFilter.
 */
package com.valtetro.app.family

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.DocumentViewModel
import app.family.UploadDocumentAction
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The document vault on the Firestore and Storage stand-ins. */
@RunWith(AndroidJUnit4::class)
class DocumentVaultTest {
    private val familyId = "fam-" + UUID.randomUUID()

    @Test
    fun uploadingADocumentStoresItsFileAndItsRecord() = runBlocking {
        val bytes = "deed of the family land".toByteArray()
        // Writing known bytes to a temp file lets the stored copy be compared byte for byte
        // afterwards.
        val source = File.createTempFile("deed", ".pdf").apply { writeBytes(bytes) }
        val user = AppUser(userId = "u-$familyId", familyId = familyId, fullName = "Esi Owner")
        val viewModel = DocumentViewModel()
        val form = viewModel.uiState.value.copy(title = "Land deed", description = "Plot 4", type = DocumentType.LAND_DEED)
        // isUploading is set to true beforehand, so the false checked at the end shows that the
        // action itself reset it.
        viewModel.uiState.value = form.copy(isUploading = true)

        UploadDocumentAction(viewModel, user, form, false, true, Uri.fromFile(source), "deed.pdf", "application/pdf",
            ApplicationProvider.getApplicationContext()).run()

        // Querying by the random family id makes single() fail if the upload wrote no record or
        // more than one.
        val saved = FirebaseFirestore.getInstance().collection("family_documents").whereEqualTo("familyId", familyId)
            .get().result.toObjects(FamilyDocument::class.java).single()
        assertEquals("Land deed", saved.title)
        assertEquals(DocumentType.LAND_DEED, saved.documentType)
        assertEquals(user.userId, saved.ownerUserId)
        assertEquals("FAMILY_VISIBLE", saved.visibility)
        assertEquals("deed.pdf", saved.fileName)
        // storageUrl is parsed as a URI whose path names a local file, and that file must hold
        // exactly the uploaded bytes.
        val stored = File(Uri.parse(saved.storageUrl).path!!)
        assertArrayEquals(bytes, stored.readBytes())
        assertFalse(viewModel.uiState.value.isUploading)
        assertEquals("Document uploaded successfully.", viewModel.uiState.value.success)
    }

    @Test
    fun filteringByTypeShowsOnlyThatTypeAndClearingShowsAll() {
        val viewModel = DocumentViewModel()
        val deed = FamilyDocument(documentId = "d1", type = "LAND_DEED")
        val will = FamilyDocument(documentId = "d2", type = "WILL")
        // Seeding documents directly skips any load, so the filter works only on these two
        // entries.
        viewModel.uiState.value = viewModel.uiState.value.copy(documents = listOf(deed, will))

        viewModel.filterByType(DocumentType.WILL)
        assertEquals(listOf(will), viewModel.uiState.value.filteredDocuments)
        assertEquals(DocumentType.WILL, viewModel.uiState.value.activeFilter)

        viewModel.filterByType(null)
        // Clearing the filter with null brings back every document in its original order.
        assertEquals(listOf(deed, will), viewModel.uiState.value.filteredDocuments)
        assertTrue(viewModel.uiState.value.activeFilter == null)
    }
}
