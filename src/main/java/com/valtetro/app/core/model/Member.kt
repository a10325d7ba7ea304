package com.valtetro.app.core.model

import androidx.annotation.Keep

// A single family member. Relationships are stored as ID lists
// that point to other Member records.
@Keep
data class Member(
    val memberId: String = "",
    val familyId: String = "",
    val fullName: String = "",
    val nickname: String? = null,
    val gender: String? = null,
    val photoUrl: String? = null,
    val birthDate: String? = null,
    val passingDate: String? = null,
    val placeOfBirth: String? = null,
    val currentLocation: String? = null,
    val occupation: String? = null,
    val about: String? = null,
    val phoneNumber: String? = null,
    val phonePrivate: Boolean = true,
    val emailAddress: String? = null,
    val emailPrivate: Boolean = true,
    val status: String = "LIVING",
    val isDeceased: Boolean = false,
    val deceasedAt: Long = 0L,
    val parentIds: List<String> = emptyList(),
    val spouseIds: List<String> = emptyList(),
    val childrenIds: List<String> = emptyList(),
    // Null means the member has not been claimed by a user
    val claimedByUserId: String? = null,
    val createdByUserId: String = "",
    val privacyLevel: String = "FAMILY_VISIBLE",
    val bloodGroup: String? = null,
    val geneticConditions: List<String> = emptyList(),
    val conditionsPrivate: Boolean = true,
    val ethnicity: Map<String, Float> = emptyMap(),
    val ethnicityBreakdown: Map<String, Float> = emptyMap(),
    val ethnicitySource: String? = null,
    val locationLat: Double? = null,
    val locationLng: Double? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    companion object {
        /** The Compose compiler's stability flags for Member (its synthetic `$stable`, which Kotlin can't name). */
        val `$stable`: Int get() = MemberStability.stable()
    }
}
