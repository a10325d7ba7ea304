// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: keeps its setting in memory; sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @Volatile
    internal var collectionEnabled: Boolean? = null
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Not persisted across restarts, unlike the real setting.
        collectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
