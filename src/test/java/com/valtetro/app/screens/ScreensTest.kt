package com.valtetro.app.screens

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.screens.FeedbackScreen
import app.ui.screens.MaintenanceScreen
import app.ui.screens.PrivacyScreen
import app.cel.functions.Composer
import app.ui.screens.SupportScreen
import app.ui.screens.showTermsScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.valtetro.app.textFields

/** Each screen hosted on its own, with its own code: what it shows. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScreensTest {

    @After
    fun close() = closeHosted()

    @Test
    fun termsShowsTitleAndSections() {
        val tree = show("terms") { showTermsScreen(onBack = {}) }
        assertShows(tree, "Terms of Use", "Accepting these terms", "Your account")
    }

    @Test
    fun privacyShowsTitleAndSections() {
        // The compiled-form screen, handed the Composer wrapper as its compiled callers do.
        val tree = show("privacy") { PrivacyScreen(onBack = {}, Composer(currentComposer), 0) }
        assertShows(tree, "Privacy Policy", "Last updated: January 2026", "Overview", "What we collect")
    }

    @Test
    fun maintenanceShowsTitleAndMessage() {
        val tree = show("maintenance") { MaintenanceScreen.show("Back at noon") }
        assertShows(tree, "Under maintenance", "Back at noon", "Treehaven")
    }

    @Test
    fun supportShowsSectionsAndRowsOpenTheirIntents() {
        var reported = false
        val activity = host {
            SupportScreen(null, "1.2.3", onBack = {}, onReportIssue = { reported = true }, onViewTerms = {}, onViewPrivacy = {})
        }
        assertShows(tree(activity, "support"), "Help & Support", "CONTACT US", "RESOURCES", "LEGAL", "Version 1.2.3")
        click(activity, "Chat on WhatsApp")
        val whatsApp = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("wa.me", whatsApp.data!!.host)
        click(activity, "Email support")
        assertEquals("mailto", shadowOf(activity.application).nextStartedActivity.data!!.scheme)
        click(activity, "Report an issue")
        assertTrue(reported)
    }

    @Test
    fun feedbackWithoutADescriptionShowsTheErrorAndWritesNothing() {
        val before = feedbackCount()
        val activity = host { FeedbackScreen(null, "1.2.3", onBack = {}) }
        click(activity, "Submit")
        assertEquals(before, feedbackCount())
        assertShows(tree(activity, "feedback-error"), "Please enter a description")
    }

    private fun feedbackCount() = FirebaseFirestore.getInstance().collection("feedback").get().result.size()
}

/** Clicks the innermost clickable node that holds text, as a tap on it would. */
fun click(activity: ComponentActivity, text: String) {
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
    fun find(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { SemanticsActions.OnClick in n.config && text in texts(n) }
    find(root(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [texts] into the screen's text fields in order, the first into the [from]th field. */
fun type(activity: ComponentActivity, vararg texts: String, from: Int = 0) {
    val fields = textFields(root(activity))
    texts.forEachIndexed { i, text -> fields[from + i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
    settle()
}

/** The first node, depth first, that matches. */
fun node(activity: ComponentActivity, match: (SemanticsNode) -> Boolean): SemanticsNode {
    fun find(n: SemanticsNode): SemanticsNode? = n.takeIf(match) ?: n.children.firstNotNullOfOrNull(::find)
    return find(root(activity))!!
}

fun root(activity: ComponentActivity): SemanticsNode {
    val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
}

/** Hosts content, prints its semantics tree, saves target/screens/<name>.png and returns the tree. */
fun show(name: String, content: @Composable () -> Unit): String = tree(host(content), name)

private val hosted = mutableListOf<ActivityController<ComponentActivity>>()

/** Destroys the hosted activities: a test's compositions end with it. */
fun closeHosted() {
    hosted.forEach { it.pause().stop().destroy() }
    hosted.clear()
    // Leaves no runnable queued: one dropped at the test's end would stall Compose's main
    // dispatcher for the tests after it.
    settle()
}

fun host(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { hosted += it }.get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Runs the main looper's due tasks, the clock standing. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper past the next frames, so state changes are recomposed and drawn. */
fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

fun tree(activity: ComponentActivity, name: String): String {
    settle()
    Screen.savePng(activity, "target/screens/$name.png")
    return Screen.semantics(activity).also { println(it) }
}

fun assertShows(tree: String, vararg texts: String) =
    texts.forEach { assertTrue("missing: $it", tree.contains("Text=[$it]")) }
