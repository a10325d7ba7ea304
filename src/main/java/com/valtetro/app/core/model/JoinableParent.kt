/*
 * Holds a member's id, full name and optional location, combined into one display label.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class JoinableParent(
    val memberId: String = "",
    val fullName: String = "",
    val currentLocation: String? = null
) {
    /**
     * A null or blank location yields the bare name; otherwise it gives "Name - Location".
     */
    val displayName: String
        get() = if (currentLocation.isNullOrBlank()) fullName else "$fullName - $currentLocation"
}
