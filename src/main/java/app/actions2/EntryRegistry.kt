/*
 * Builds one LazyValueHolder per registry on first use and keeps it in a state cell. Later calls
 * reuse it. The first call runs the owner's current source value through transform twice: once as
 * the initial value, once to feed the mapper's converter. The resulting LazyEntry is registered
 * with the owner. Every call swaps in the latest lambdas and refreshes against the owner's current
 * pair.
 */
package app.actions2

import state.StateFactory
import state.ValueCell

class EntryRegistry(
    val owner: ActionTarget,
    val factory: KeyMapper,
    label: String,
) {
    val slot: ValueCell<LazyValueHolder?> = StateFactory.create(null)

    fun getOrCreate(specFactory: (Any?) -> Any?, transform: (Any?) -> Any?): LazyValueHolder {
        val slotValue = slot
        var result = slotValue.value
        val ruleTarget = owner
        if (result == null) {
            val initial: Any? = transform.invoke(ruleTarget.source.current())
            val value = transform.invoke(ruleTarget.source.current())
            val mapper = factory
            val loadResult = mapper.convert.invoke(value) as LoadResult
            loadResult.prepare()
            val entry = LazyEntry(ruleTarget, initial, loadResult, mapper)
            result = LazyValueHolder(this, entry, specFactory, transform)
            slotValue.value = result
            // Registering the entry with the owner happens only on creation, so repeated calls
            // never add duplicates.
            ruleTarget.entries.add(entry)
        }
        // The lambdas are replaced on every call, so the refresh below and later reads use the
        // caller's latest versions.
        result.transform = transform
        result.factory = specFactory
        result.refresh(ruleTarget.currentPair())
        return result
    }
}
