package app.cel.functions

import app.collection.ScopeSet
import app.node.isRemovable
import app.persistent.PersistentLocals
import app.version2.LibraryRegistry
import app.subcompose.SubcomposeArgs

/**
 * Forwards most calls to the composition of [owner] and keeps track of the composers added to it.
 */
class DelegatingComposition(
    val owner: Composer,
    override val key: Long,
    override val isSkippable: Boolean,
    override val isRestartable: Boolean,
    parentScope: LibraryRegistry,
) : LoadResult() {
    /**
     * Composers added through [addScope].
     */
    val slots = ScopeSet()

    val localsState = ObservableValue(PersistentLocals.EMPTY, ValuePolicy.DEFAULT)

    /**
     * The cast assumes localsState only ever holds a LocalValues; it starts at
     * PersistentLocals.EMPTY.
     */
    override val state: LocalValues get() = localsState.value as LocalValues

    override val root get() = owner.root
    override val slotTable get() = owner.composition.slotTable
    override val isComposing get() = owner.composition.isComposing
    override val isActive get() = owner.composition.isActive

    /**
     * Only the root of the given composition is cleared.
     */
    override fun clearRoot(composition: Observer) { owner.composition.clearRoot(composition) }
    override fun createChild(params: ChildParams) = owner.composition.createChild(params)
    override fun removeObserver(composition: Observer) = owner.composition.removeObserver(composition)
    override fun deactivate(composition: Observer) = owner.composition.deactivate(composition)
    override fun getSubcomposer(args: SubcomposeArgs) = owner.composition.getSubcomposer(args)

    override fun apply(composition: Observer, content: (Any?, Any?) -> Any?) = owner.composition.apply(composition, content)
    override fun compose(composition: Observer, snapshot: Snapshot?, content: ((Any?, Any?) -> Any?)?) =
        owner.composition.compose(composition, snapshot, content)
    override fun merge(composition: Observer, snapshot: Snapshot?, scopes: ScopeSet) = owner.composition.merge(composition, snapshot, scopes)

    /**
     * The count lives on the owner, so this composition and the owner share one nesting depth.
     */
    override fun decrementCount() { owner.nestDepth-- }
    override fun incrementCount() { owner.nestDepth++ }

    override fun addScope(composer: Composer) { slots.add(composer) }

    override fun recordModification(scope: RecomposeScope) = owner.composition.recordModification(scope)

    /**
     * Sets from which the identity of a removed composer is also removed.
     *
     * @see removeScope
     */
    var observerSets: HashSet<MutableSet<Any?>>? = null
    /**
     * The set of observer sets is created on the first call; before that, observerSets is null and
     * removals skip it.
     */
    override fun addObserverSet(set: MutableSet<Any?>) {
        (observerSets ?: HashSet<MutableSet<Any?>>().also { observerSets = it }).add(set)
    }

    /**
     * Removes the identity of [composer] from the observer sets, and [composer] from [slots] when
     * it can be removed.
     *
     * @param composer the composer to remove.
     */
    override fun removeScope(composer: Composer) {
        // The identity leaves every registered set even when the composer itself stays in slots.
        observerSets?.let {
            it.forEach { set ->
                set.remove(composer.identity)
            }
        }
        // A composer that is not removable stays in slots until clearScopes.
        if (composer.isRemovable())
            slots.remove(composer)
    }

    /**
     * Clears [slots].
     */
    fun clearScopes() {
        // With no slots, the observer sets are left untouched.
        if (slots.isNotEmpty()) {
            observerSets?.let {
                // The cast assumes every entry came in through addScope as a Composer.
                slots.fastForEach { scope ->
                    it.forEach { set ->
                        set.remove((scope as Composer).identity)
                    }
                }
            }
            // Clearing comes after the identity removal because the loop needs the entries to find
            // each identity.
            slots.clear()
        }
    }
}
