package com.valtetro.app.data.model

/**
 * A new tribute as SuspendTask kind 7 builds it, under its names: [authorUserId] is the author's id,
 * [message] the tribute's text.
 */
fun MemorialTribute(
    familyId: String,
    memberId: String,
    memberName: String,
    authorUserId: String,
    authorName: String,
    message: String,
): MemorialTribute = MemorialTribute(
    familyId = familyId, memberId = memberId, memberName = memberName,
    authorId = authorUserId, authorName = authorName, content = message,
)
