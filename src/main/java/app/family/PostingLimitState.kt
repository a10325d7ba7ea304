package app.family

/**
 * The signed-in member's story allowance: the plan's monthly cap and days between posts, what was
 * posted this month and when last. A monthly limit of 0 means posting is off.
 */
data class PostingLimitState(
    val monthlyLimit: Int = 0,
    val cooldownDays: Int = 0,
    val storiesThisMonth: Int = 0,
    val lastStoryTimestamp: Long = 0L,
    val isLoading: Boolean = false,
) {
    val isUnlimited: Boolean get() = monthlyLimit == UNLIMITED

    /** Posts left this month; never below 0. */
    val remaining: Int get() = if (isUnlimited) UNLIMITED else (monthlyLimit - storiesThisMonth).coerceAtLeast(0)

    companion object {
        const val UNLIMITED = Int.MAX_VALUE

        /** Story caps of the plan tiers: stories a month and days between posts. */
        val PLAN_LIMITS: Map<String, Pair<Int, Int>> = mapOf(
            "FREE" to (5 to 1),
            "FAMILY" to (30 to 0),
            "HERITAGE" to (UNLIMITED to 0),
        )
    }
}
