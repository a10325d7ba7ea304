package app.family

internal class MemberLoadCoroutine(
    private val repository: MemberRepository2,
    private val memberId: String,
    private val kind: Int
) {
    /**
     * kind picks the source: 0 is the member, 1 its family ancestry, and otherwise its
     * descendants. The collector gets the matching kind.
     */
    suspend fun run() {
        when (kind) {
            0 -> repository.memberSource.observeMember(memberId).collect(DataCollector(repository, 0))
            1 -> repository.firestore.familyAncestryFlow(memberId).collect(DataCollector(repository, 1))
            else -> repository.firestore.descendantsFlow(memberId).collect(DataCollector(repository, 2))
        }
    }
}
