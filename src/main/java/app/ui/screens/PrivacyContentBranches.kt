package app.ui.screens

import app.cel.functions.Composer
import app.cel.functions.ComposerKt
import app.heritage.HeritageScreens

// PrivacyContent's kind 5, split off when its kinds 0 to 4 joined the build: the restart block of
// HeritageScreens.statusLabel, which no file holds and nothing calls.
internal fun PrivacyContent.invokeWaiting(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            else -> {
                // Kind 5 acts as a restart block that re-invokes statusLabel with the captured
                // text and color.
                val composer = composerArg as Composer
                val flags = ComposerKt.updateChangedFlags(1)
                HeritageScreens.statusLabel(
                    text,
                    color,
                    composer,
                    flags
                )
            }
        }
}
