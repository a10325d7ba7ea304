// Stand-ins for Firestore's cache settings (LocalCacheSettings, PersistentCacheSettings, MemoryCacheSettings).
// The in-memory database has no cache, so these only carry their values.
package com.google.firebase.firestore

interface LocalCacheSettings

class PersistentCacheSettings private constructor() : LocalCacheSettings {
    override fun equals(other: Any?) = other is PersistentCacheSettings

    override fun hashCode() = 1

    class Builder internal constructor() {
        fun build(): PersistentCacheSettings = PersistentCacheSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class MemoryCacheSettings private constructor() : LocalCacheSettings {
    override fun equals(other: Any?) = other is MemoryCacheSettings

    override fun hashCode() = 2

    class Builder internal constructor() {
        fun build(): MemoryCacheSettings = MemoryCacheSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
