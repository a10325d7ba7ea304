/*
 * Loads a member's story posting limits into the view model's postingLimitState. It first sets a
 * loading state, then fetches the user's posting stats and the member document in parallel. It
 * then publishes the combined result, or default limits if the fetch fails, but only when
 * lookupKey equals ownerUserId.
 */
package app.family

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoryQuotaCoroutine(
    private val viewModel: StoryPostViewModel,
    private val memberId: String,
    private val treeId: String,
    private val userId: String,
    private val ownerUserId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        val statsFlow = viewModel.postingLimitState
        statsFlow.value = PostingLimitState(isLoading = true)
        val result = runCatching {
            // Both fetches start before either is awaited, so they run concurrently in the given
            // scope.
            val profileDeferred = scope.async { viewModel.authRepository.getStoryPostingStats(userId, treeId) }
            val tracker = scope.async { viewModel.familyTreeRepository.getMemberDocument(memberId) }
            val (monthly, cooldown) = profileDeferred.await()
            val snap = tracker.await()
            val currentMonthKey = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                .format(Date(System.currentTimeMillis()))
            val storedMonth = snap.getString("storyMonthTracker")
            // The stored count applies only to the current "yyyy-MM" month, so a tracker from an
            // earlier month reads as 0 without being written back.
            val count = if (storedMonth == currentMonthKey) snap.getLong("storiesPostedThisMonth")?.toInt() ?: 0 else 0
            val lastTs = snap.getLong("lastStoryPostedAt") ?: 0L
            PostingLimitState(
                monthlyLimit = monthly,
                cooldownDays = cooldown,
                storiesThisMonth = count,
                lastStoryTimestamp = lastTs,
                isLoading = false,
            )
        }
        // This is checked after the fetch, so a changed lookupKey drops the result and leaves the
        // loading state in place.
        val shouldApply = viewModel.lookupKey == ownerUserId
        result.onSuccess { state ->
            if (shouldApply) statsFlow.value = state
        }
        if (result.isFailure && shouldApply) {
            val (monthly, cooldown) = viewModel.defaultLimits(userId)
            statsFlow.value = PostingLimitState(
                monthlyLimit = monthly,
                cooldownDays = cooldown,
                isLoading = false,
            )
        }
    }
}
