/*
 * Describes one media item attached to a member's memorial, and stores its type as a string that
 * is parsed leniently.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * Every property has a default, so createdAt takes the construction time unless it is supplied.
 */
@Keep
data class MemorialMedia(
    val mediaId: String = "",
    val familyId: String = "",
    val memberId: String = "",
    val type: String = MemorialMediaType.PHOTO.name,
    val storageUrl: String = "",
    val storagePath: String = "",
    val caption: String = "",
    val uploadedBy: String = "",
    val uploadedByName: String = "",
    val sortOrder: Int = 0,
    val mediaKind: String = "",
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * Any type name that valueOf rejects yields PHOTO rather than an exception.
     */
    val mediaType: MemorialMediaType get() = runCatching { MemorialMediaType.valueOf(type) }.getOrDefault(MemorialMediaType.PHOTO)
}
