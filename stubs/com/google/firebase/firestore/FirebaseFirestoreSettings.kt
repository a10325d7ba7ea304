// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings; the in-memory database keeps the values only.
package com.google.firebase.firestore

/**
 * Keeps only cache settings, while the real class also has host and SSL settings.
 */
class FirebaseFirestoreSettings private constructor(builder: Builder) {
    val cacheSettings: LocalCacheSettings? = builder.localCacheSettings

    override fun equals(other: Any?) = other is FirebaseFirestoreSettings && other.cacheSettings == cacheSettings

    override fun hashCode() = cacheSettings.hashCode()

    class Builder {
        internal var localCacheSettings: LocalCacheSettings? = null

        fun setLocalCacheSettings(settings: LocalCacheSettings): Builder {
            localCacheSettings = settings
            return this
        }

        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(this)
    }
}
