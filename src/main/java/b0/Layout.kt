// Compose foundation layout types under the obfuscated names compiled app code casts to.
package b0

/** ColumnScope: the receiver the runtime hands to Column content (`arg1 as b0.y_2`). */
typealias y_2 = androidx.compose.foundation.layout.ColumnScope
