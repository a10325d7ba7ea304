package ui.state

/** The lazy item scope the runtime hands item content. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
