/*
 * Runs one step change on a StepAdjuster. Type 0 passes step to adjust, type 1 applies the current
 * step plus one, and any other type applies the current step minus one; for example, a current
 * step of 3 gives 4 or 2.
 */
package ui.state

class StepAdjustCoroutine(val type: Int, val step: Int, val stepAdjuster: StepAdjuster) {
    suspend fun execute() {
        when (this.type) {
            0 -> {
                this.stepAdjuster.adjust(this.step)
            }

            1 -> {
                // An IllegalArgumentException from reading or applying the step is swallowed, so
                // the call returns normally.
                try {
                    val nextStep =
                        stepAdjuster.stepHolder.source.current() + 1
                    stepAdjuster.applyStep(nextStep)
                } catch (e: IllegalArgumentException) { // ignored
                }
            }

            else -> {
                try {
                    val nextStep =
                        stepAdjuster.stepHolder.source.current() - 1
                    stepAdjuster.applyStep(nextStep)
                } catch (e: IllegalArgumentException) { // ignored
                }
            }
        }
    }
}
