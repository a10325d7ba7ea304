package app.family2

import com.valtetro.app.core.model.FamilyAncestry

/**
 * Both fields default to null, and either may be set without the other.
 */
data class FamilyAncestrySnapshot(
    // Fields, as the insights' collector (DataCollector) reads them.
    @JvmField
    val ancestry: FamilyAncestry? = null,
    @JvmField
    val readError: String? = null
)
