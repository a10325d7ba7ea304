@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screens

import androidx.compose.runtime.Composer
import app.ui.screens.DocFilterLabel

/**
 * A filter chip's label as FamilyListItemContent hands it to composableLambda: the filter's name and
 * its count, drawn by [DocFilterLabel] (caseIndex 0 an announcement priority, 1 a document type).
 */
class CountChipLabel(val value: Enum<*>, val count: Int, val caseIndex: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        app.bridge.composable(composer) { DocFilterLabel(value, count, caseIndex)() }
    }
}
