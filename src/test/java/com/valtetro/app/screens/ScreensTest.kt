package com.valtetro.app.screens

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.context.AppContextHolder
import app.ui.screens.MaintenanceScreen
import app.ui.screens.SupportScreen
import app.ui.screens.showTermsScreen
import com.valtetro.app.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each screen hosted on its own, with its own code: what it shows. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A plain Application: the app's own start (Firebase set-up) is AppStartTest's; the screens only need
// the application's resources.
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = Application::class)
class ScreensTest {

    @Before
    fun holdApplication() {
        AppContextHolder.application = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun termsShowsTitleAndSections() {
        val tree = show("terms") { showTermsScreen(onBack = {}) }
        assertShows(tree, "Terms of Use", "Accepting these terms", "Your account")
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
}

/** Clicks the innermost clickable node that holds text, as a tap on it would. */
fun click(activity: ComponentActivity, text: String) {
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
    fun find(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { SemanticsActions.OnClick in n.config && text in texts(n) }
    val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Hosts content, prints its semantics tree, saves target/screens/<name>.png and returns the tree. */
fun show(name: String, content: @Composable () -> Unit): String = tree(host(content), name)

fun host(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun tree(activity: ComponentActivity, name: String): String {
    Screen.savePng(activity, "target/screens/$name.png")
    return Screen.semantics(activity).also { println(it) }
}

fun assertShows(tree: String, vararg texts: String) =
    texts.forEach { assertTrue("missing: $it", tree.contains("Text=[$it]")) }
