/*
 * Pairs a label with a count, which defaults to zero.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class SensitiveAggregate(
    val label: String = "",
    val count: Int = 0
)
