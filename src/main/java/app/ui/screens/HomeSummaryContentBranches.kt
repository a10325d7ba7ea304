package app.ui.screens

import app.runtime.UiComposer
import app.ui2.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyEvent
import java.util.concurrent.TimeUnit

// HomeSummaryContent's other kind (the weekly digest's event lines, events area): waits for
// DigestComposables.digestLine and the digest_event_in_days plurals.
fun HomeSummaryContent.renderDigest(data: Any?, nowMillis: Long, composerArg: Any, changedArg: Any): Any {
    return when (kind) {
        else -> {
            val events = data as List<FamilyEvent>
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // One digest line per upcoming event, days never below zero
                events.take(8).forEach { ev ->
                    val diffDays = TimeUnit.MILLISECONDS.toDays(ev.eventDate - nowMillis).coerceAtLeast(0L)
                    // diffDays both picks the plural form and fills the text beside the title. A
                    // count above Int range would wrap in toInt.
                    val quantityString = AppContextHolder.application.resources.getQuantityString(R.plurals.digest_event_in_days, diffDays.toInt(), ev.title, diffDays)
                    DigestComposables.digestLine(quantityString, composer, 0)
                }
            } else composer.skipToGroupEnd()
            Unit
        }
    }
}
