/*
 * Lists the document categories, each carrying its display label, and maps stored names back to a
 * category.
 */
package com.valtetro.app.data.model

/**
 * Categories for documents, each with a display label.
 */
enum class DocumentType(val label: String) {
    BIRTH_CERTIFICATE("Birth Certificate"),
    MARRIAGE_CERTIFICATE("Marriage Certificate"),
    LAND_DEED("Land Deed"),
    WILL("Will / Testament"),
    PROPERTY("Property"),
    EDUCATION("Education"),
    MEDICAL("Medical"),
    NATIONAL_ID("National ID"),
    PHOTO("Photo"),
    OTHER("Other");

    companion object {
        /**
         * Compares against constant names exactly and case-sensitively, so null, "photo" or any
         * unknown name falls back to OTHER.
         */
        fun from(value: String?): DocumentType =
            entries.find { it.name == value } ?: OTHER
    }
}
