package layout

/** RowScope under the name compiled Kotlin imports (a Button's content receiver). */
typealias RowScope = androidx.compose.foundation.layout.RowScope
