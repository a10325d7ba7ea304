package app.prefs

import android.content.Context

/**
 * Deletes SharedPreferences files by name.
 */
object PrefsDeleter {

    /**
     * Delete the SharedPreferences file [name] under [context] and return the platform result.
     */
    fun deletePrefs(context: Context, name: String): Boolean {
        // Requires API 24; the platform result is returned unchanged.
        return context.deleteSharedPreferences(name)
    }
}
