/*
 * Exposes a LazyEntry's value as a state, re-syncing it from the owning target's current key pair
 * before every read.
 */
package app.actions2

import state.ValueState

class LazyValueHolder(
    val owner: EntryRegistry,
    val entry: LazyEntry,
    var factory: (Any?) -> Any?,
    var transform: (Any?) -> Any?,
) : ValueState<Any?> {

    fun refresh(pair: KeyPair) {
        val second: Any? = transform.invoke(pair.getSecond())
        // While the owner is active, both the start and target values are reset. Otherwise only
        // the target value and spec are updated.
        if (owner.owner.isActive()) {
            entry.resetValues(transform.invoke(pair.getFirst()), second, factory.invoke(pair) as AuthState)
        } else {
            entry.updateValue(second, factory.invoke(pair) as AuthState)
        }
    }

    override val value: Any?
        get() {
            // Because each read refreshes first, the value reflects the current pair even if
            // getOrCreate was not called again.
            refresh(owner.owner.currentPair())
            return entry.valueState.value
        }
}
