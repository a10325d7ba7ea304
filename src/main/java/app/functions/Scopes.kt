package app.functions

/** A Button's content scope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope

/** A Card's content scope. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
