package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The settings store AppTaskContinuation case 19 writes through: the first commit's AppDataStore (its preferences DataStore). */
typealias SettingsStore = app.datastore.AppDataStore

/** DataStoreImpl.updateData under its shrunk name, as case 19 calls it on the store's dataStore. */
suspend fun DataStore<Preferences>.a(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)
