package u4

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * datastore-preferences' edit lambda (PreferencesKt.edit's transform) under its shrunk name: the stored preferences
 * copied to mutable ones, [transform] run on them, the copy returned to updateData.
 */
class c_2(
    private val transform: suspend (MutablePreferences) -> Unit,
    continuation: Continuation<*>?,
    tag: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { transform(it) }
}
