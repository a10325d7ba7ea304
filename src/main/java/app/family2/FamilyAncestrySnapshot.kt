package app.family2

import com.valtetro.app.core.model.FamilyAncestry

/**
 * Both fields default to null, and either may be set without the other.
 */
data class FamilyAncestrySnapshot(
    val ancestry: FamilyAncestry? = null,
    val readError: String? = null
)
