/*
 * A plain value holding an announcement's message, type, active flag and expiry.
 */
package app.family

/**
 * Built with no arguments, it is an inactive INFO announcement with an empty message and an expiry
 * of zero.
 */
data class SystemAnnouncement(
    val message:   String  = "",
    val type:      String  = "INFO",
    val isActive:  Boolean = false,
    val expiresAt: Long    = 0L,
)
