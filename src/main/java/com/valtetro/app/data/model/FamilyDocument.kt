/*
 * Describes one stored family document: its family and optional member, the uploader, file
 * metadata and access flags. Every property has a default, so the class can be built with no
 * arguments. The secondary constructor fills only the fields a new upload sets and leaves the rest
 * at their defaults. The raw type string is kept as given and mapped to DocumentType on each read.
 * The display size is worked out from kilobytes on each read.
 */
package com.valtetro.app.data.model

import androidx.annotation.Keep

@Keep
data class FamilyDocument(
    val documentId       : String        = "",
    val familyId         : String        = "",
    val memberId         : String?       = null,
    val memberName       : String?       = null,
    val title            : String        = "",
    val description      : String        = "",
    val type             : String        = "OTHER",
    val storageUrl       : String        = "",
    val fileName         : String        = "",
    val fileSizeKb       : Long          = 0L,
    val mimeType         : String        = "",
    val uploadedBy       : String        = "",
    val uploadedByName   : String        = "",
    val isAdminOnly      : Boolean       = false,
    val isPrivate        : Boolean       = false,
    val ownerUserId      : String        = "",
    val visibility       : String        = "FAMILY_VISIBLE",
    val isPersonalVault  : Boolean       = false,
    val createdAt        : Long          = System.currentTimeMillis(),
    val isDeleted        : Boolean       = false,
    val allowDownload    : Boolean       = true
) {
    /**
     * A new upload's record as the vault builds it: the category is the stored type, the owner is
     * the owner user and uploader name.
     */
    constructor(
        familyId: String,
        title: String,
        description: String,
        category: String,
        ownerId: String,
        ownerName: String,
        isDeleted: Boolean,
        allowDownload: Boolean,
        uploadedBy: String,
        visibility: String,
        isPrivate: Boolean,
    ) : this(
        familyId = familyId,
        title = title,
        description = description,
        type = category,
        uploadedBy = uploadedBy,
        uploadedByName = ownerName,
        isPrivate = isPrivate,
        ownerUserId = ownerId,
        visibility = visibility,
        isDeleted = isDeleted,
        allowDownload = allowDownload,
    )

    // Computed from the stored type string
    val documentType     : DocumentType
        get() = DocumentType.from(type)
    /**
     * Below 1024 the raw count is shown, so 900 gives "900 KB". From 1024 up it is divided by 1024
     * to one decimal, so 1536 gives "1.5 MB". The format uses the default locale, so the decimal
     * sign can vary.
     */
    val fileSizeDisplay  : String get() = if (fileSizeKb < 1024) "$fileSizeKb KB" else "${"%.1f".format(fileSizeKb / 1024.0)} MB"
}
