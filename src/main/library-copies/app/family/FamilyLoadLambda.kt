package app.family

import app.cel.functions.MutableState
import app.interaction.EventSink
import app.interaction.LoadedValue
import app.interaction.SinkEvent
import app.interaction.SinkEventLoaded
import app.util.ActionCallback
import app.util.AnimatedValue
import app.util.AnimationSpec
import kotlinx.coroutines.CoroutineScope

// Library branches of FamilyLoadLambda, moved out of the build verbatim: kind 2 is Compose
// foundation's press interaction release/cancel (clickable), the former default (kind 4) is
// material3 SnackbarHost's animated opacity (animate to 1f or 0f, then onAnimationFinish).
internal class FamilyLoadLambda(
    private val caseIndex: Int,
    private var label: Int,
    private var scope: CoroutineScope?,
    private val payload: Any?,
    private val refresh: Boolean,
    private val owner: Any?,
) {

    suspend fun run(): Any? = when (caseIndex) {
        2 -> clearHolder(owner as MutableState<LoadedValue?>, payload as EventSink?, refresh)
        else -> runAnimation(scope as AnimatedValue, owner as AnimationSpec, payload as ActionCallback, refresh)
    }

    private suspend fun clearHolder(holder: MutableState<LoadedValue?>, sink: EventSink?, refresh: Boolean) {
        val loaded = holder.value
        // With nothing loaded, nothing is delivered and the holder is left as is.
        if (loaded == null) return
        if (sink != null) {
            sink.deliver(if (refresh) SinkEvent(loaded) else SinkEventLoaded(loaded))
        }
        // The holder is cleared even when there is no sink.
        holder.value = null
    }

    private suspend fun runAnimation(target: AnimatedValue, spec: AnimationSpec, action: ActionCallback, refresh: Boolean) {
        val targetValue = if (refresh) 1f else 0f
        AnimatedValue.animate(target, targetValue, spec, null)
        // The action runs only after the animation call returns.
        action()
    }
}
