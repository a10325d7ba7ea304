package app.family

/**
 * The defaults describe an empty map: no countries, and zero located out of zero members.
 */
data class FamilyMapUiState(
    val countries: List<Any> = emptyList(),
    val totalLocated: Int = 0,
    val totalMembers: Int = 0
) {
    /** Every member with a location (the members of all places), as the map's body reads it (yc.FamilyContent kind 3). */
    val locatedMembers: List<com.valtetro.app.core.model.Member>
        get() = countries.filterIsInstance<CountryMembers>().flatMap { it.members }
}
