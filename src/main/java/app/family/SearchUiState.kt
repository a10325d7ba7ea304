/*
 * Holds the search screen's query, busy and searched flags, per-kind result lists and recent
 * searches.
 */
package app.family

data class SearchUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val memberResults: List<Any> = emptyList(),
    val eventResults: List<Any> = emptyList(),
    val announcementResults: List<Any> = emptyList(),
    val recentSearches: List<Any> = emptyList(),
    val hasSearched: Boolean = false
)
