package app.ui.screens

import app.cel.functions.Composer
import app.heritage.HeritageScreens
import app.heritage.TreeScreenComposablesKt
import app.ui2.AppButton

// StatusLabelLambda's kind 2, split off when its kinds 0, 1 and 3 joined the build: the oral history
// playback icon (memorial), waiting for TreeScreenComposablesKt.getStopIcon, HeritageScreens.getPlayArrowIcon
// and app.ui2.AppButton, in no file.
internal fun StatusLabelLambda.invokeWaiting(arg1: Any, arg2: Any): Any {
        when (this.index) {
            2 -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Stop icon while expanded, play-arrow icon otherwise.
                    val icon = if (expanded) TreeScreenComposablesKt.getStopIcon() else HeritageScreens.getPlayArrowIcon()
                    AppButton.draw(icon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        return Unit
}
