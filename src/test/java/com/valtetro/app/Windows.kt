package com.valtetro.app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valtetro.app.screens.settle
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

private fun owner(context: Context?): Context? =
    if (context is Activity || context !is ContextWrapper) context else owner(context.baseContext)

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
