package app.ui.screens

import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import kotlin.math.roundToLong

/** Sets the share [value] of ethnicity [key] on a profile ([kind] 0) or an ancestry ([kind] 1);
 *  any other [kind] handles a frame time for the animation passed as [key]. */
class EthnicityLambda(val key: Any, val value: Float, val kind: Int) : ge.c_2 {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val ethnicity = this.key as String
                val profile = input as HeritageProfile
                // The map is copied, so the input profile keeps its shares and a new profile is
                // returned.
                val shares = profile.ethnicity.toMutableMap()
                // Setting a share to 0 removes that ethnicity. Any other entry already at zero or
                // below is dropped as well.
                shares[ethnicity] = this.value
                // Shares that are zero or less are dropped.
                return profile.copy(ethnicity = shares.filterValues { it > 0.0f })
            }
            1 -> {
                val ethnicity = this.key as String
                val ancestry = input as FamilyAncestry
                val shares = ancestry.ethnicComposition.toMutableMap()
                shares[ethnicity] = this.value
                // Shares that are zero or less are dropped.
                return ancestry.copy(ethnicComposition = shares.filterValues { it > 0.0f })
            }
            else -> {
                val animation = this.key as t.t1_2
                val frameTime = input as Long
                val seeking = animation.g()
                val startTimeState = animation.g

                if (!seeking) {
                    // Long.MIN_VALUE marks an unset start time, so the first frame records its own
                    // time and play time begins at 0.
                    if ((p1.o_2.u(startTimeState.b, startTimeState) as b1.w2_2).c == Long.MIN_VALUE) {
                        startTimeState.f(frameTime)
                        (animation.a.b as b1.s1_2).value = true
                    }
                    var playTime = frameTime - (p1.o_2.u(startTimeState.b, startTimeState) as b1.w2_2).c

                    val durationScale = this.value

                    // A scale of 0 leaves play time unscaled and is also passed on as a flag. For
                    // example, 1000 at scale 2.0 becomes 500.
                    if (durationScale != 0.0f) {
                        playTime = (playTime.toDouble() / durationScale).roundToLong()
                    }

                    animation.n(playTime)

                    animation.h(playTime, durationScale == 0.0f)
                }

                return Unit
            }
        }
    }
}
