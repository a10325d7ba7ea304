/*
 * Holds one blood request as strings and timestamps with defaults, so it can be built with no
 * arguments; typed views of blood group and status are recomputed from those strings on each read.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class BloodRequest(
    val requestId: String = "",
    val familyId: String = "",
    val patientName: String = "",
    val patientMemberId: String? = null,
    val bloodGroupNeeded: String = "",
    val hospital: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val message: String = "",
    val status: String = "ACTIVE",
    val neededAt: String = "",
    val createdByUserId: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    val bloodGroup: BloodGroup? get() = BloodGroup.fromString(bloodGroupNeeded)
    /**
     * valueOf throws for any name that is not an exact constant, such as "active", and runCatching
     * turns that into ACTIVE.
     */
    val requestStatus: BloodRequestStatus
        get() = runCatching { BloodRequestStatus.valueOf(status) }.getOrDefault(BloodRequestStatus.ACTIVE)
}
