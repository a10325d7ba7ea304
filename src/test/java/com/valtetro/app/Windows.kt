package com.valtetro.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.valtetro.app.screens.node
import com.valtetro.app.screens.settle
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/** [activity]'s Compose roots, the latest window first (a menu or dialog is a window of its own; an ended test's may linger). */
fun windowRoots(activity: Activity): List<ViewRootForTest> {
    val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
    return ReflectionHelpers.getField<List<View>>(global, "mViews").reversed()
        .filter { it === activity.window.decorView || owner(it.context) === activity }
        .flatMap(::composeRoots)
}

/** Clicks the innermost clickable node holding a match, in the topmost of [activity]'s windows that has one. */
fun clickWhere(activity: Activity, match: (SemanticsNode) -> Boolean) {
    fun holds(n: SemanticsNode): Boolean = match(n) || n.children.any(::holds)
    fun find(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in n.config && holds(n) }
    val target = windowRoots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** As ScreensTest's click, over every window of [activity]. */
fun clickText(activity: Activity, text: String) =
    clickWhere(activity) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Clicks the node, in the topmost window that has one, holding a node described as [description]. */
fun clickDescribed(activity: Activity, description: String) =
    clickWhere(activity) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }

/** The texts of [n] and the nodes under it, depth first. */
fun texts(n: SemanticsNode): List<String> =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

/** The text fields (nodes that take SetText) of [n] and under it, depth first. */
fun textFields(n: SemanticsNode): List<SemanticsNode> =
    (if (SemanticsActions.SetText in n.config) listOf(n) else emptyList()) + n.children.flatMap(::textFields)

/** The texts of all [activity]'s windows (a dialog is a window of its own), once the frames have settled. */
fun windowTexts(activity: Activity): List<String> {
    settle()
    return windowRoots(activity).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The texts of every window, as assertShows reads a tree. */
fun windowTree(activity: Activity): String = windowTexts(activity).joinToString("\n") { "Text=[$it]" }

/** The semantics root of the dialog window shown last. */
fun dialogRoot(): SemanticsNode =
    composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).first().semanticsOwner.unmergedRootSemanticsNode

/** The text fields of the topmost of [activity]'s windows that has any, in their order. */
fun formFields(activity: Activity): List<SemanticsNode> {
    settle()
    return windowRoots(activity).map { textFields(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { it.isNotEmpty() }.orEmpty()
}

/** Types [texts] into the text fields of the topmost window that has any, in order; returns those fields. */
fun typeAll(activity: Activity, vararg texts: String): List<SemanticsNode> {
    val found = formFields(activity)
    texts.forEachIndexed { i, text ->
        formFields(activity)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
    return found
}

/** Scrolls the screen's (first scrollable) list down by [by] pixels. */
fun scroll(activity: ComponentActivity, by: Float) {
    node(activity) { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
    settle()
}

/** Taps the first clickable node, depth first, around the icon described as [label]. */
fun tapIcon(activity: ComponentActivity, label: String) {
    node(activity) { SemanticsActions.OnClick in it.config && it.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Presses back, as the system back button does. */
fun back(activity: ComponentActivity) {
    activity.onBackPressedDispatcher.onBackPressed()
    settle()
}

/** Robolectric's active network has no internet capability: uploads and saves check for one first. */
fun online(activity: Activity) {
    val manager = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

private fun owner(context: Context?): Context? =
    if (context is Activity || context !is ContextWrapper) context else owner(context.baseContext)

internal fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
