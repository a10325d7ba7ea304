package app.family

import app.context.appString
import com.valtetro.app.R

/**
 * The signed-in member's story allowance: the plan's monthly cap, the days still to wait before the next
 * post (0 when none), what was posted this month and when last. A monthly limit of 0 means posting is off.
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

    /** The allowance as one line: off, unlimited, waiting for the cooldown, or posts left this month. */
    val statusText: String
        get() = when {
            monthlyLimit == 0 -> appString(R.string.story_limit_disabled)
            isUnlimited -> appString(R.string.story_limit_unlimited)
            remaining == 0 -> appString(R.string.story_limit_reached, monthlyLimit)
            cooldownDays > 0 -> appString(R.string.story_limit_cooldown, cooldownDays)
            else -> appString(R.string.story_limit_remaining, remaining, monthlyLimit)
        }

    /** The form's short summary: posts left of the monthly cap. */
    fun summaryText(): String = appString(R.string.story_limit_remaining, remaining, monthlyLimit)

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
