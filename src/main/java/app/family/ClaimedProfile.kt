package app.family

/** The name and photo of the member a user has claimed, shown beside that user. */
data class ClaimedProfile(
    val fullName: String,
    val photoUrl: String?,
)
