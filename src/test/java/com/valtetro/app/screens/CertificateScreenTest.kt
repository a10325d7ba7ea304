/*
 * Drives the certificate screen's share flow: the OK click opens a password dialog, and the share
 * runs only once the signed-in user's real password is confirmed. first walks a semantics tree
 * children first and returns the deepest matching node. typePassword and confirm use it to reach
 * the dialog's text field and Confirm button under dialogRoot. The test then places a certificate
 * file into the view model's state and checks the generated card, and that Open launches a chooser
 * for a PDF.
 */
package com.valtetro.app.screens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.CertificateViewModel
import app.ui.screens.CertificateScreen
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.core.model.AppUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.valtetro.app.dialogRoot
import com.valtetro.app.texts

/** The certificate screen asks for the password again before it shares a certificate. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CertificateScreenTest {
    /**
     * Controllers of the activities hosted in this test; close destroys each one and empties the
     * list.
     */
    private val hosted = mutableListOf<ActivityController<ComponentActivity>>()

    @After
    fun close() {
        hosted.forEach { it.pause().stop().destroy() }
        hosted.clear()
        settle()
    }
    /**
     * Children are searched before the node itself, so a match nested inside a matching parent
     * wins; the result is null when nothing in the subtree matches.
     */
    private fun first(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        n.children.firstNotNullOfOrNull { first(it, match) } ?: n.takeIf(match)

    private fun typePassword(text: String) {
        // The first node in the dialog offering SetText is taken as the password field, and
        // invoking its action enters the text as typing would. The !! fails the test if the dialog
        // has no such field.
        first(dialogRoot()) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        settle()
    }

    private fun confirm() {
        // Both a click action and the Confirm text are required, so the dialog's other clickable
        // nodes are not picked.
        first(dialogRoot()) { SemanticsActions.OnClick in it.config && "Confirm" in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun sharingWaitsForTheRightPassword() {
        val email = "certificate-share-1@example.com"
        // Creating the account signs it in, so the typed password is checked against this user.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "pass-word1").result.user!!.uid
        val viewModel = CertificateViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { hosted += it }.get()
        activity.setContent {
            CertificateScreen(AppUser(userId = uid, familyId = "cert-fam-1", email = email), onBack = {}, viewModel = viewModel)
        }
        settle()
        assertShows(tree(activity, "certificate"), "Relationship Certificate")

        click(activity, "OK")
        assertTrue(texts(dialogRoot()).containsAll(listOf("Confirm it is you", "Enter your password to share this certificate.")))

        typePassword("wrong-pass1")
        confirm()
        // Still asking, and nothing generated.
        assertTrue("Confirm it is you" in texts(dialogRoot()))
        // After a wrong password the message stays null, so no share or generation ran.
        assertNull(viewModel.uiState.value.message)

        typePassword("pass-word1")
        confirm()
        // The share ran: with no relationship found yet it reports that, as generating does.
        assertEquals("Find a relationship before generating a certificate.", viewModel.uiState.value.message)

        // A generated certificate (the test writes its file: Robolectric has no PdfDocument natives) shows the first
        // commit's card, ScreenLambda kind 15, whose Open hands the PDF to a viewer.
        val file = java.io.File(activity.cacheDir, "relationship_certificate.pdf").apply { writeText("%PDF-1.4") }
        // The state is set directly, which needs uiState to be a mutable flow that the test can
        // write.
        viewModel.uiState.value = viewModel.uiState.value.copy(certificateFile = file)
        assertShows(tree(activity, "certificate-generated"), "Certificate generated", "Open", "Share")
        click(activity, "Open")
        // nextStartedActivity returns the intent the activity started. The assertions expect a
        // chooser that wraps an intent of type application/pdf.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, opened?.action)
        assertEquals("application/pdf", opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type)
    }
}
