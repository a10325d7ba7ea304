package app.family

/**
 * The defaults describe an empty map: no countries, and zero located out of zero members.
 */
data class FamilyMapUiState(
    val countries: List<Any> = emptyList(),
    val totalLocated: Int = 0,
    val totalMembers: Int = 0
)
