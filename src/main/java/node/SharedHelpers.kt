package node

import androidx.compose.ui.graphics.vector.PathBuilder

/** The outlined path start compiled icon builders call (README: r2.u_2.l): PathBuilder().moveTo(x, y). */
object SharedHelpers {
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): PathBuilder = r2.u_2.l(x, y)

    /** String.format(context.getString(id), first [count] of [args]) as the branch card (ProfileContentLambda 3) outlines it. */
    @JvmStatic
    fun formatString(args: Array<Any?>, count: Int, context: android.content.Context, id: Int, label: String): String =
        context.getString(id, *args.copyOf(count))
}
