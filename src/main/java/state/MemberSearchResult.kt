package state

/** A member search result as ScreenLambda kind 16 draws its avatar: the name and the photo's URL, if any. */
data class MemberSearchResult(
    val name: String,
    val photoUrl: String? = null,
)
