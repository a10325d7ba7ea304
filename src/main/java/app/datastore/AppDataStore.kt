/*
 * Opens a Preferences DataStore named storeName, migrating the SharedPreferences file of the same
 * name on first access. It swaps a corrupted file for empty preferences and does its I/O on a
 * background scope, while bridge lets non-suspending callers apply an edit.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class AppDataStore(
    context: Context,
    val storeName: String
) {

    val threadLocal = ThreadLocal<Any?>()

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = storeName,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { appContext -> listOf(SharedPreferencesMigration(appContext, storeName)) },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    val dataStore: DataStore<Preferences> = context.dataStore

    // Applies the change synchronously, blocking the calling thread until it is written.
    fun bridge(callback: (MutablePreferences) -> Unit)
    {
        runBlocking {
            // edit hands the callback a mutable copy and commits it only if the callback returns;
            // if it throws, nothing is saved and the exception leaves runBlocking.
            dataStore.edit { callback(it) }
        }
    }

}
