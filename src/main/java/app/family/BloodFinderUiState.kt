package app.family

/**
 * Unlike ProjectTrackerUiState, isLoading starts false and both lists start empty.
 */
data class BloodFinderUiState(
    val selectedBloodGroup: String = "",
    val donors: List<Any> = emptyList(),
    val activeRequests: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    /** The picked group, under the name the finder's compiled donor count (FamilyEditContent 1) reads. */
    val bloodGroup: String get() = selectedBloodGroup
}
