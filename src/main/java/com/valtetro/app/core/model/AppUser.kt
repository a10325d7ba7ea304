package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class AppUser(
    val userId:              String  = "",
    val familyId:            String  = "",
    val memberId:            String? = null,
    val fullName:            String  = "",
    val email:               String  = "",
    val emailVerified:       Boolean = false,
    val role:                String  = "MEMBER",
    val approvalStatus:      String  = "PENDING",
    val relationshipExplanation: String  = "",
    val requestedParentIds:  List<String> = emptyList(),
    val fcmTokens:           List<String>        = emptyList(),
    val fcmToken:            String  = "",
    val notificationPrefs:   Map<String, Boolean> = emptyMap(),
    val lastActiveAt:        Long    = 0L,
    // ── Last known location
    val lastKnownLat:         Double  = 0.0,
    val lastKnownLng:         Double  = 0.0,
    val lastKnownAddress:     String  = "",
    val lastKnownLocationAt:  Long    = 0L,
    // ── Custom per-user alert window, in days
    val customAlertDays:      Int     = 7,
    val travelNote:           String  = "",
    // ── Story posting
    val lastStoryPostedAt:    Long?   = null,
    // ── Number of stories this user posted in the tracked month.
    val storiesPostedThisMonth: Int   = 0,
    // The month that storiesPostedThisMonth counts for.
    val storyMonthTracker:    String? = null,
    val suspended:            Boolean     = false,
    val deceased:             Boolean = false,
    val deceasedAt:           Long    = 0L,
    val createdAt:           Long    = System.currentTimeMillis(),
    val approvedAt:          Long?   = null,
    val approvedBy:          String? = null,
    val phoneNumber:         String? = null,
    val roleName:            String  = "",
    val updatedAt:           Long    = 0L,
    val createdByUserId:     String  = ""
) {
    fun isSuperAdmin() = role == "SUPER_ADMIN"
    /**
     * SUPER_ADMIN also counts as admin. The default "MEMBER" role fails this and isSuperAdmin.
     */
    fun isAdmin()      = role == "SUPER_ADMIN" || role == "ADMIN"
    /**
     * Users start as "PENDING", so they stay unapproved until the status is exactly "APPROVED".
     */
    fun isApproved()   = approvalStatus == "APPROVED"

    companion object {
        /** The Compose compiler's stability flags for AppUser (its synthetic `$stable`, which Kotlin can't name). */
        val `$stable`: Int get() = AppUserStability.stable()
    }
}
