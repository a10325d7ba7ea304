/*
 * Holds two stateless filters: one narrows oral-history entries to a chosen story type, the other
 * merges shared-preference values into a DataStore Preferences snapshot and returns a new result.
 */
package app.family

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.core.model.StoryType

class OralHistoryFilterLambda {

    fun filterByType(entries: List<OralHistoryEntry>, type: StoryType?): List<OralHistoryEntry> {
        var result = entries
        // A null type returns the input list itself; otherwise an entry matches when its type
        // string equals the enum constant's name.
        type?.let { selected -> result = result.filter { it.type == selected.name } }
        return result
    }

    // Copies shared preference entries whose keys are not yet present into the current data
    @Suppress("UNCHECKED_CAST")
    fun filterPrefs(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        // Keys are compared by name, so a key already in the DataStore under any value type is
        // skipped and its existing value wins.
        val currentKeys = currentData.asMap().keys.map { it.name }
        val prefs = sharedPrefs.getAll()
        
        val filtered = prefs.filter { it.key !in currentKeys }
        val snapshot = currentData.toMutablePreferences()
        // Values of other types are dropped; a Set is taken to hold only strings.
        filtered.forEach { (key, value) ->
            when (value) {
                is Boolean -> snapshot[booleanPreferencesKey(key)] = value
                is Float -> snapshot[floatPreferencesKey(key)] = value
                is Int -> snapshot[intPreferencesKey(key)] = value
                is Long -> snapshot[longPreferencesKey(key)] = value
                is String -> snapshot[stringPreferencesKey(key)] = value
                is Set<*> -> snapshot[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
        // Returns the original entries plus the copied ones.
        return snapshot.toPreferences()
    }
}
