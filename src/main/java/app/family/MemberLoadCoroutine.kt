package app.family

import app.family.FamilyInsightsViewModel as MemberRepository2

internal class MemberLoadCoroutine(
    private val repository: MemberRepository2,
    private val memberId: String,
    private val kind: Int
) {
    /** As AppStateCoroutine kind 0 builds it: with a continuation slot, which the load does not use. */
    constructor(repository: MemberRepository2, memberId: String, continuation: Any?, kind: Int) : this(repository, memberId, kind)

    /**
     * kind picks the source: 0 is the family's members, 1 its heritage profiles, and otherwise its
     * ancestry (memberId holds the family's id). The collector gets the matching kind.
     */
    suspend fun run() {
        when (kind) {
            0 -> repository.memberSource.observeMembers(memberId).collect(DataCollector(repository, 0))
            1 -> repository.heritageSource.profilesSnapshots(memberId).collect(DataCollector(repository, 1))
            else -> repository.heritageSource.ancestrySnapshots(memberId).collect(DataCollector(repository, 2))
        }
    }
}
