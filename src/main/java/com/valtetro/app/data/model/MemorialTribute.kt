package com.valtetro.app.data.model

import androidx.annotation.Keep

/**
 * A tribute message left by a family member on a deceased person's memorial page.
 */
@Keep
data class MemorialTribute(
    val tributeId: String = "",
    val familyId: String = "",
    val memberId: String = "",
    val memberName: String = "",
    val authorId: String = "",
    val authorName: String = "",
    val content: String = "",
    val reactionsHeart: List<String> = emptyList(),
    val reactionsPray: List<String> = emptyList(),
    val reactionsCry: List<String> = emptyList(),
    val createdAt: Long = System.currentTimeMillis(),
) {
    companion object {
        /** The Compose compiler's stability flags for MemorialTribute (its synthetic `$stable`, which Kotlin can't name). */
        val `$stable`: Int get() = MemorialTributeStability.stable()
    }
}
