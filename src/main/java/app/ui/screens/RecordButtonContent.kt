/*
 * Fills the record button with an icon and a label that follow the recording flags. While
 * recording it shows a stop icon and the stop text; otherwise it shows a mic with either the
 * record text or the record-again text.
 */
package app.ui.screens

import app.context.AppContextHolder
import com.valtetro.app.R
import icons.ErrorIcons
import icons.TraceIcons
import layout.Paddings
import androidx.compose.foundation.layout.RowScope
import app.ui2.AppButton
import material.TextKt
import app.cel.functions.Composer
import androidx.compose.ui.Modifier
import ui.INSTANCE

/** Icon and label shown inside the record button. */
class RecordButtonContent(
    val recording: Boolean,
    val hasRecording: Boolean
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val values = Unit
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // When shouldExecute returns false, nothing is emitted and the group is skipped.
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val isRec = recording
            val icon = if (isRec) TraceIcons.stop() else ErrorIcons.mic()
            AppButton.Icon(icon, null, null, 0L, composer, 48, 12)
            val baseCtx = AppContextHolder.application
            // recording wins: true shows stop; otherwise hasRecording false shows record and true
            // shows record again.
            val label = when {
                isRec -> baseCtx.getString(R.string.story_stop_recording)
                !hasRecording -> baseCtx.getString(R.string.story_record_audio)
                else -> baseCtx.getString(R.string.story_record_again)
            }
            // The label sits 8 dp after the icon through start-edge padding.
            TextKt.Text(
                label,
                Paddings.paddingEdges(Modifier.INSTANCE, 8f, 0.0f, 0.0f, 0.0f, 14),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140
            )
        } else {
            composer.skipToGroupEnd()
        }
        return values
    }
}
