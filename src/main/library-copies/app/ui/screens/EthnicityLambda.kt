/*
 * Handles one frame time for an animation: while animation.g() is false, it records the first
 * frame as the start time and then passes the scaled elapsed play time to the animation's n and h.
 */
package app.ui.screens

import kotlin.math.roundToLong

// Library part of EthnicityLambda.kt (Compose animation's frame-time handler, the else kind), moved out
// of the build verbatim.
class EthnicityLambda(val key: Any, val value: Float, val kind: Int) : ge.c_2 {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            else -> {
                val animation = this.key as t.t1_2
                val frameTime = input as Long
                val seeking = animation.g()
                val startTimeState = animation.g

                if (!seeking) {
                    // Long.MIN_VALUE marks a start time that is not yet set, so only the first
                    // frame after that stores frameTime and sets the flag in animation.a.b.
                    if ((p1.o_2.u(startTimeState.b, startTimeState) as b1.w2_2).c == Long.MIN_VALUE) {
                        startTimeState.f(frameTime)
                        (animation.a.b as b1.s1_2).value = true
                    }
                    var playTime = frameTime - (p1.o_2.u(startTimeState.b, startTimeState) as b1.w2_2).c

                    val durationScale = this.value

                    // A scale of zero skips the division and tells h that the scale is zero;
                    // otherwise, for example, 500 ms elapsed at scale 0.5 rounds to 1000.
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
