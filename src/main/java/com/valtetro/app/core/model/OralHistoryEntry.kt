/*
 * Holds one recorded story for a family member. Three computed properties each pair two fields,
 * returning the first and falling back to the second when the first is blank. By default,
 * updatedAt takes the same instant as createdAt.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

@Keep
data class OralHistoryEntry(
    val entryId: String = "",
    val familyId: String = "",
    val memberId: String = "",
    val recordedBy: String = "",
    val authorUserId: String = "",
    val authorName: String = "",
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val type: String = "AUDIO",
    val storageUrl: String = "",
    val mediaUrl: String = "",
    val visibility: String = "PRIVATE",
    val isAdminStory: Boolean = false,
    val reactions: Map<String, String> = emptyMap(),
    val durationSecs: Int = 0,
    val language: String = "",
    val tags: List<String> = emptyList(),
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = createdAt,
) {
    /**
     * A whitespace-only authorUserId also counts as blank, so recordedBy is returned instead.
     */
    val displayAuthorId: String
        get() = authorUserId.ifBlank { recordedBy }

    val displayMediaUrl: String
        get() = mediaUrl.ifBlank { storageUrl }

    val displayText: String
        get() = content.ifBlank { description }
}
