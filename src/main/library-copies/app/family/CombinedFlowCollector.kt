/*
 * Reacts to each value a flow emits by acting on one stored target, with caseId choosing both how
 * the value is cast and what is done with it. Depending on the case, it stores settings and
 * reloads them, forwards or rejects cached items, rereads a store, starts stylus handwriting,
 * updates a slider's state or sends the value into a channel.
 */
package app.family

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Library cases of CombinedFlowCollector (7-11 and the former default: DataStore's settings and
// sorted-cache collectors, stylus handwriting, a slider's state and a channel producer), moved out of
// the build verbatim.
class CombinedFlowCollector(private val caseId: Int, private val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            7 -> {
                val settings = value as SettingsState
                val controller = target as SettingsController
                controller.settings = settings
                // The flag is reset before restart is called, so one pending request leads to one
                // restart even when later settings arrive.
                if (controller.isRestartPending) {
                    controller.isRestartPending = false
                    controller.restart()
                }
                controller.load(settings.source.id, SettingsScope.GENERAL)
            }
            8 -> when (val item = value as SortableItem) {
                is SortableFailure -> throw item.exception
                is PrioritySortableItem -> (target as FlowCollector<Any?>).emit(item.value)
                is EmptySortableItem, is ErrorSortableItem -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            9 -> {
                val store = target as SortableStore
                // The store is reread only when its cache already holds an item. An empty cache is
                // left untouched.
                if (store.cache.current() !is EmptySortableItem) store.read(true)
            }
            10 -> {
                val holder = target as AnimatedHolder
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) holder.inputMethodManager().startStylusHandwriting(holder.view as View)
            }
            11 -> (target as SliderState).state.update((value as Number).toFloat())
            // null values are sent as a marker object
            else -> (target as ChannelProducer).channel.send(value ?: NullSymbol.NULL)
        }
    }
}
