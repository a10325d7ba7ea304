package app.family

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a profile's settled spouse-search queries (kind 3, the only one the app builds):
 * each query runs [MemberProfileViewModel.search].
 */
class CallbackHolder(private val owner: MemberProfileViewModel, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        owner.search(value)
    }
}
