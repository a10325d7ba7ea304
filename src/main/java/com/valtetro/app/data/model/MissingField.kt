/*
 * Holds one unfilled profile field: its label, the points it would add, and its key.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class MissingField(val label: String, val points: Int, val fieldKey: String)
