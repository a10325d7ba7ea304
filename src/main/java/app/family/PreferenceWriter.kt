package app.family

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

/**
 * The preference write AppTaskContinuation case 19 hands to a DataStore edit: [value] stored under [key] on the
 * edited preferences, by the first commit's AppStateCoroutine kind 1 (the [kind] it is built with).
 */
class PreferenceWriter(
    private val key: Preferences.Key<*>,
    private val value: Long,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        coroutineScope { AppStateCoroutine(kind, preferences, key, value).run(this) }
    }
}
