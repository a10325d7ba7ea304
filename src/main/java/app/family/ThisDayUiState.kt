/*
 * Wraps the shared moments to show, starting as an empty list.
 */
package app.family

import app.family.ThisDayMoment as SharedMoment

data class ThisDayUiState(
    val moments: List<SharedMoment> = emptyList()
)
