package app.family2

/**
 * The defaults describe an empty result with no read error.
 */
data class HeritageProfilesSnapshot(
    val profiles: List<Any?> = emptyList(),
    val readError: String? = null,
)
