package com.valtetro.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import java.io.File

// What a person would see of an activity: its Compose semantics tree as text, and a PNG.
// (Compose's ui-test library is not served here, so the tree is read from the view root.)
object Screen {
    fun semantics(activity: Activity): String {
        val out = StringBuilder()
        fun walk(node: SemanticsNode, depth: Int) {
            out.append("  ".repeat(depth)).append("Node #").append(node.id)
            node.config.forEach { (key, value) -> out.append(' ').append(key.name).append('=').append(value) }
            out.append('\n')
            node.children.forEach { walk(it, depth + 1) }
        }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
        return out.toString()
    }

    fun savePng(activity: Activity, path: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).apply { parentFile?.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
