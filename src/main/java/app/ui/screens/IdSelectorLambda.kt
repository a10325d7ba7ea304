/*
 * Maps one argument to a value chosen by the selector fixed at construction: a model's id string
 * for item keys, an upper-cased first letter, a blood group label, a negated or halved Int, a
 * content transition, or a drawing into a DrawScope. The selector is checked on every call, so one
 * instance always runs the same branch. Each branch casts its argument unchecked, so a value of
 * another type throws ClassCastException. Any selector outside 0 to 28, negatives included, falls
 * to the last branch and reads a FamilyProject.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.MemorialMedia
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ProjectContribution

// Single-argument lambdas shared by the screens (list keys, initials, transitions, drawing), picked by selector.
class IdSelectorLambda(@JvmField val selector: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (p1 as FamilyDocument).documentId
        1 -> {
            // The argument is only cast to String, and the result is always Unit.
            p1 as String
            Unit
        }
        // Takes the first character and upper-cases it, so "ana" gives "A"; an empty string makes
        // first() throw NoSuchElementException. Kinds 10, 17 and 27 do the same.
        2 -> (p1 as String).first().toString().uppercase()
        3 -> (p1 as BloodGroup).label
        4 -> (p1 as FamilyEvent).eventId
        5 -> {
            // Counting up slides the new value in from below, counting down from above.
            val scope = p1 as AnimatedContentTransitionScope<Int>
            // Equal states take the else branch, so an unchanged value animates like a count down.
            if (scope.targetState > scope.initialState) {
                slideInVertically { height -> height } + fadeIn() togetherWith
                    slideOutVertically { height -> -height } + fadeOut()
            } else {
                slideInVertically { height -> -height } + fadeIn() togetherWith
                    slideOutVertically { height -> height } + fadeOut()
            }
        }
        // Negates the whole Int: 120 gives -120.
        6 -> -(p1 as Int)
        7 -> -(p1 as Int)
        // Negation runs before the integer division, which truncates toward zero: 101 gives -101 /
        // 2 = -50.
        8 -> -(p1 as Int) / 2
        9 -> -(p1 as Int) / 2
        10 -> (p1 as String).first().toString().uppercase()
        11 -> (p1 as Member).memberId
        12 -> {
            // Faint concentric rings centred near the top-right of the area.
            with(p1 as DrawScope) {
                // On a 400 by 200 px area the centre lands at (340, 60), so the larger rings run
                // past the edges.
                val centerX = size.width * 0.85f
                val centerY = size.height * 0.3f
                val ringColor = Color.White.copy(alpha = 0.055f)
                val ringStroke = Stroke(width = 1.2.dp.toPx(), cap = StrokeCap.Round)
                // Radii are in dp and converted through the scope's density, so the ring spacing
                // keeps its physical size on every screen.
                listOf(55f, 100f, 150f, 205f, 265f, 330f).forEach { radiusDp ->
                    drawCircle(
                        ringColor,
                        radiusDp.dp.toPx(),
                        Offset(centerX, centerY),
                        style = ringStroke,
                    )
                }
            }
            Unit
        }
        13 -> (p1 as Member).memberId
        // The prefix keeps this key from matching the bare member ids returned by kinds 11, 13 and
        // 23.
        14 -> "remembrance-" + (p1 as RemembranceEntry).member.memberId
        15 -> (p1 as Announcement).announcementId
        16 -> (p1 as FamilyEvent).eventId
        17 -> (p1 as String).first().toString().uppercase()
        // The three prefixes make keys for one member differ between the child, parent and spouse
        // kinds.
        18 -> "child_" + (p1 as Member).memberId
        19 -> "parent_" + (p1 as Member).memberId
        20 -> "spouse_" + (p1 as Member).memberId
        21 -> (p1 as AppUser).userId
        22 -> (p1 as MemorialTribute).tributeId
        23 -> (p1 as Member).memberId
        24 -> (p1 as MemorialMedia).mediaId
        25 -> (p1 as OralHistoryEntry).entryId
        // Kind 26 (the 13 fixed tab items of ComposableSingletonsTabs) waits in IdSelectorLambdaBranches.kt.
        26 -> Unit
        27 -> (p1 as String).first().toString().uppercase()
        28 -> (p1 as ProjectContribution).contributionId
        else -> (p1 as FamilyProject).projectId
    }
}
