/*
 * Pairs a profile score with the list of fields still missing.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class ProfileCompletenessResult(
    val score: Int,
    val missingFields: List<MissingField>
)
