package app.heritage

import androidx.compose.material3.MaterialTheme
import app.cel.functions.Composer
import app.ui.screens.MutedText
import app.ui.screens.TitleText
import app.ui.screens.singleStringRestart

/** A detail page's title and note as compiled code calls them (chosen here); their restarts are ScreenContentLambda3 13 and 14. */
object DetailComposables {
    @JvmStatic
    fun DetailTitle(text: String, composer: Composer, changed: Int) =
        singleStringRestart(text, 13, composer) { TitleText(text, MaterialTheme.typography.titleMedium) }

    @JvmStatic
    fun DetailNote(text: String, composer: Composer, changed: Int) =
        singleStringRestart(text, 14, composer) { MutedText(text, MaterialTheme.typography.bodySmall) }
}
