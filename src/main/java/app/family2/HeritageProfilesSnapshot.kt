package app.family2

import com.valtetro.app.core.model.HeritageProfile

/**
 * The defaults describe an empty result with no read error.
 */
data class HeritageProfilesSnapshot(
    // Fields, as the insights' collector (DataCollector) reads them.
    @JvmField
    val profiles: List<HeritageProfile> = emptyList(),
    @JvmField
    val readError: String? = null,
)
