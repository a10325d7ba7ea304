/*
 * Collects the tag's repository flow until cancelled: type 0 observes the tag, other types its
 * changes.
 */
package app.family

class FlowCollectLambda(private val type: Int, private val vm: TodayViewModel, private val tag: String) {
    suspend fun run() {
        val flow = if (type == 0) vm.repository.observeByTag(tag) else vm.repository.observeChangesByTag(tag)
        flow.collect(MemberEventsCollector(vm, type))
    }
}
