package app.prefs

import android.content.SharedPreferences

/** SharedPreferences handle paired with an optional set of keys. */
internal class PrefsHolder(
    val prefs: SharedPreferences,
    val keys: Set<String>?,
)
