package com.valtetro.app.screens

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.context.AppContextHolder
import app.ui.screens.MaintenanceScreen
import app.ui.screens.showTermsScreen
import com.valtetro.app.Screen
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
}

/** Hosts content, prints its semantics tree, saves target/screens/<name>.png and returns the tree. */
fun show(name: String, content: @Composable () -> Unit): String {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    Screen.savePng(activity, "target/screens/$name.png")
    return Screen.semantics(activity).also { println(it) }
}

fun assertShows(tree: String, vararg texts: String) =
    texts.forEach { assertTrue("missing: $it", tree.contains("Text=[$it]")) }
