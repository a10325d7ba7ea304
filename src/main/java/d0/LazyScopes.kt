package d0

/** Compose foundation's LazyItemScope (an item's content scope) under the obfuscated name app code casts to. */
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
