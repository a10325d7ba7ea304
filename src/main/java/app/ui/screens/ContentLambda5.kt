/*
 * Maps an integer selector to one of many small one-argument functions, so one class can serve as
 * many different lambdas. Each call casts the untyped argument to the type its branch expects. It
 * then returns a string, a number, a transition or Unit, in some branches after drawing or adding
 * list items. The selector is fixed at construction, so one instance runs the same branch on every
 * call.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.family.AnnouncementResult
import app.family.CountryMembers
import app.family.EventResult
import app.family.MemberResult
import com.valtetro.app.core.model.JoinableParent
import com.valtetro.app.core.model.Member

/**
 * Several small single-argument lambdas; [selector] picks which one runs.
 */
class ContentLambda5(val selector: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type fails that branch's cast with an exception, and any selector
        // not listed here, including negative ones, takes the last branch and reads a Member's
        // name.
        return when (selector) {
            // The argument is ignored; the enter side fades in over 180 ms while the exit side
            // fades out over 120 ms, and both start together.
            0 -> fadeIn(animationSpec = tween(180)) togetherWith fadeOut(animationSpec = tween(120))
            // The prefix keeps the three result kinds apart when their ids match: id 7 gives
            // "member-7" here but "event-7" in the next branch.
            1 -> "member-${(value as MemberResult).id}"
            2 -> "event-${(value as EventResult).eventId}"
            3 -> "announcement-${(value as AnnouncementResult).announcementId}"
            4 -> value as String
            5 -> {
                val scope = value as LazyListScope
                // Adds fourteen single items with no keys, in this fixed order, so moving one of
                // these lines changes the order of the sections in the list.
                scope.item(content = ScreenLambdaCache.section1)
                scope.item(content = ScreenLambdaCache.section2)
                scope.item(content = ScreenLambdaCache.section3)
                scope.item(content = ScreenLambdaCache.section4)
                scope.item(content = ScreenLambdaCache.section5)
                scope.item(content = ScreenLambdaCache.section6)
                scope.item(content = ScreenLambdaCache.section7)
                scope.item(content = ScreenLambdaCache.section8)
                scope.item(content = ScreenLambdaCache.section9)
                scope.item(content = ScreenLambdaCache.section10)
                scope.item(content = ScreenLambdaCache.section11)
                scope.item(content = ScreenLambdaCache.section12)
                scope.item(content = ScreenLambdaCache.section13)
                scope.item(content = ScreenLambdaCache.section14)
                Unit
            }
            // Kinds 10 and 12 (ContentLambdas' slides) wait in ContentLambda5Branches.kt;
            // kind 8 (a material3 node) is in src/main/library-copies.
            6 -> (value as CountryMembers).country
            // Returns Unit whatever the argument is, without reading it.
            7 -> Unit
            9 -> (value as JoinableParent).fullName
            11 -> {
                val scope = value as DrawScope
                with(scope) {
                    // The anchor sits at 85% of the width and 25% of the height, so a 1000x400 px
                    // canvas gives the point (850, 100).
                    val centerX = size.width * 0.85f
                    val centerY = size.height * 0.25f
                    val stroke = Stroke(width = 1.2.dp.toPx(), cap = StrokeCap.Round)
                    // Concentric decorative rings around a point near the top-right corner
                    for (radius in listOf(60f, 110f, 165f, 225f, 290f, 360f)) {
                        // Radii are in dp, so on a density-2 screen the 60 dp ring is 120 px;
                        // every ring shares the anchor and the faint 6% white stroke.
                        drawCircle(
                            color = Color.White.copy(alpha = 0.06f),
                            radius = radius.dp.toPx(),
                            center = Offset(centerX, centerY),
                            style = stroke
                        )
                    }
                    val lineColor = Color.White
                    // Line offsets are raw pixels, not dp: with the anchor (850, 100) this line
                    // runs from (650, 0) to (910, 400), and its length does not grow with density.
                    drawLine(
                        color = lineColor.copy(alpha = 0.04f),
                        start = Offset(centerX - 200f, centerY - 100f),
                        end = Offset(centerX + 60f, 300f + centerY),
                        strokeWidth = 1.5f
                    )
                    // With the same anchor this line runs from (800, -180) to (870, 300), so its
                    // start lies above the canvas and only the visible part is drawn.
                    drawLine(
                        color = lineColor.copy(alpha = 0.04f),
                        start = Offset(centerX - 50f, centerY - 280f),
                        end = Offset(centerX + 20f, centerY + 200f),
                        strokeWidth = 1.5f
                    )
                }
                Unit
            }
            // Negates the Int, so 3 gives -3, while Int.MIN_VALUE overflows back to itself;
            // selectors 13 to 16 behave the same way.
            13 -> -(value as Int)
            14 -> -(value as Int)
            15 -> -(value as Int)
            16 -> -(value as Int)
            17 -> Unit
            18 -> value as String
            else -> (value as Member).fullName
        }
    }
}
