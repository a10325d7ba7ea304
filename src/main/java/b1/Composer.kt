// The Composer and its "nothing remembered" marker under the obfuscated names compiled app code uses.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package b1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The runtime's Composer as compiled bodies call it: the lambda factory (l1.g_2) hands them this
 * wrapper around the real one, which it also is (`Composer by real`), so it can be passed on to
 * source-form Compose. The fields Java reads ([S] inserting, [T] the compound key hash) are
 * refreshed whenever a group or node starts or ends.
 */
class k0_2(@JvmField val real: Composer) : Composer by real {
    /** inserting. */
    @JvmField
    var S: Boolean = real.inserting

    /** compositeKeyHashCode. */
    @JvmField
    var T: Long = real.compositeKeyHashCode

    /** The applier (read only by the inlined Layout's check). */
    @JvmField
    val a: Applier<*> = real.applier

    private fun refresh() {
        S = real.inserting
        T = real.compositeKeyHashCode
    }

    /** shouldExecute with the arguments swapped back. */
    fun Q(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)

    /** skipToGroupEnd. */
    fun T() = real.skipToGroupEnd()

    /** p(true) ends a node, p(false) a replace group. */
    fun p(node: Boolean) {
        if (node) real.endNode() else real.endReplaceGroup()
        refresh()
    }

    /** rememberedValue, with the runtime's Empty read as [m_2.a]. */
    fun N(): Any? = real.rememberedValue().let { if (it === Composer.Empty) m_2.a else it }

    /** updateRememberedValue. */
    fun j0(value: Any?) = real.updateRememberedValue(value)

    /** startReplaceGroup. */
    fun Z(key: Int) {
        real.startReplaceGroup(key)
        refresh()
    }

    /** changedInstance. */
    fun h(value: Any?): Boolean = real.changedInstance(value)

    /** changed(Object). */
    fun f(value: Any?): Boolean = real.changed(value)

    /** changed(int). */
    fun d(value: Int): Boolean = real.changed(value)

    /** changed(boolean). */
    fun g(value: Boolean): Boolean = real.changed(value)

    /** startReusableNode. */
    fun c0() {
        real.startReusableNode()
        refresh()
    }

    /** useNode. */
    fun m0() {
        real.useNode()
        refresh()
    }

    /** createNode. */
    fun <T> k(factory: () -> T) {
        real.createNode(factory)
        refresh()
    }

    /** currentCompositionLocalMap. */
    fun l(): CompositionLocalMap = real.currentCompositionLocalMap

    /** consume. */
    fun <T> j(local: CompositionLocal<T>): T = real.consume(local)

    /** startRestartGroup. */
    fun a0(key: Int): Composer {
        real.startRestartGroup(key)
        refresh()
        return this
    }

    /** endRestartGroup. */
    fun t(): ScopeUpdateScope? = real.endRestartGroup().also { refresh() }

    // Calls by the real names (source-form callees handed this wrapper) keep the fields current too.
    override fun startReplaceGroup(key: Int) = Z(key)
    override fun endReplaceGroup() = p(false)
    override fun startReplaceableGroup(key: Int) = real.startReplaceableGroup(key).also { refresh() }
    override fun endReplaceableGroup() = real.endReplaceableGroup().also { refresh() }
    override fun startMovableGroup(key: Int, dataKey: Any?) = real.startMovableGroup(key, dataKey).also { refresh() }
    override fun endMovableGroup() = real.endMovableGroup().also { refresh() }
    override fun startReusableGroup(key: Int, dataKey: Any?) = real.startReusableGroup(key, dataKey).also { refresh() }
    override fun endReusableGroup() = real.endReusableGroup().also { refresh() }
    override fun startRestartGroup(key: Int): Composer = a0(key)
    override fun endRestartGroup(): ScopeUpdateScope? = t()
    override fun startNode() = real.startNode().also { refresh() }
    override fun startReusableNode() = c0()
    override fun <T> createNode(factory: () -> T) = k(factory)
    override fun useNode() = m0()
    override fun endNode() = p(true)
    override fun startDefaults() = real.startDefaults().also { refresh() }
    override fun endDefaults() = real.endDefaults().also { refresh() }

    companion object {
        /** The wrapper for [composer]: itself when it already is one. */
        @JvmStatic
        fun of(composer: Composer): k0_2 = composer as? k0_2 ?: k0_2(composer)
    }
}

/** The marker [k0_2.N] gives when nothing is remembered yet (the runtime's Composer.Empty). */
class f_2 private constructor() {
    override fun toString() = "Empty"

    internal companion object {
        val EMPTY = f_2()
    }
}

/** Composer.Companion: [a] is the empty marker compared with [k0_2.N]'s result. */
object m_2 {
    @JvmField
    val a: f_2 = f_2.EMPTY
}
