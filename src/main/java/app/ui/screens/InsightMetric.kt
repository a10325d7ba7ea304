/*
 * Pairs a display value with its label, both held as plain strings.
 */
package app.ui.screens

internal data class InsightMetric(
    val value: String,
    val label: String,
)
