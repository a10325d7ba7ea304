package app.cel.functions

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import app.bridge.cast

/**
 * The Composer under the name compiled app code casts to. Its members clash with the real interface
 * (compoundKeyHash is the Long key here, an Int there), so it holds the real one instead of being
 * one; the bridges it is passed to unwrap [real].
 */
@OptIn(InternalComposeApi::class)
class Composer(@JvmField val real: androidx.compose.runtime.Composer) {
    val compoundKeyHash: Long get() = real.compositeKeyHashCode
    val inserting: Boolean get() = real.inserting

    /** The real applier (InfoCardLambda reads it and drops the value). */
    val applier: Any? get() = real.applier

    fun startRestartGroup(key: Int) {
        real.startRestartGroup(key)
    }

    /** The restart scope, or null when nothing was read that could restart this group. */
    fun endRestartGroup(): RestartScope? = real.endRestartGroup()?.let(::RestartScope)

    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)

    /** The arguments swapped from the real shouldExecute(parametersChanged, flags). */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)

    fun skipToGroupEnd() = real.skipToGroupEnd()

    fun changed(value: Any?): Boolean = real.changed(value)

    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)

    fun rememberedValue(): Any? = real.rememberedValue()

    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)

    fun consume(local: CompositionLocal<*>): Any? = real.consume(local)

    fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap

    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap()

    fun startReusableNode() = real.startReusableNode()

    fun <T> createNode(factory: () -> T) = real.createNode(factory)

    fun useNode() = real.useNode()

    /** end(true) closes a node, end(false) a replace group. */
    fun end(node: Boolean) = if (node) real.endNode() else real.endReplaceGroup()

    /** endNode(true) as end(true). */
    fun endNode(node: Boolean) = end(node)

    /** shouldExecute under the other name compiled code calls it (arguments as in [shouldExecute]). */
    fun shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)

    /** The Long compound key hash under the other name compiled code reads. */
    val keyHash: Long get() = compoundKeyHash

    /** The current composition-local map under the other name compiled code calls. */
    fun localMap(): CompositionLocalMap = currentCompositionLocalMap()

    /** changed(Int) under the name compiled code calls it. */
    fun changedInt(value: Int): Boolean = real.changed(value)

    /** endGroup(true) closes a node, endGroup(false) a replace group (as [end]). */
    fun endGroup(node: Boolean) = end(node)

    /** startReplaceGroup under the name compiled Java calls (ProfileContent). */
    fun startGroup(key: Int) = startReplaceGroup(key)

    /** startReplaceGroup under the name ContentLambda 8 calls (its error line's groups). */
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)

    /** The inlined Layout's startReusableNode under the name compiled Java calls. */
    fun startNode() = startReusableNode()

    /** The current composition-local map under the name compiled Java calls. */
    fun currentLocals(): CompositionLocalMap = currentCompositionLocalMap()

    companion object {
        /** The wrapper for a Composer the runtime hands in (or the one already wrapped). */
        @JvmStatic
        fun of(composer: Any?): Composer = when (composer) {
            is Composer -> composer
            is b1.k0_2 -> Composer(composer.real)
            else -> Composer(composer as androidx.compose.runtime.Composer)
        }
    }

    /** [compoundKeyHash] under the name app.ui.ContentRenderer reads. */
    val compositeKeyHash: Long get() = compoundKeyHash
}

/** A restart group's scope: setting [block] makes the runtime re-run it with a wrapped Composer. */
class RestartScope(private val real: androidx.compose.runtime.ScopeUpdateScope) {
    var block: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) real.updateScope { c, changed -> value(Composer(c), changed) }
        }
}

/** The runtime's empty remembered-value marker, under the holder name compiled Java compares with. */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** The same marker under the name compiled Kotlin reads (ProfileContentLambda). */
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}

/** The runtime's constants. */
object ComposerConstants {
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}

/** The runtime's Updater, as the inlined node emission calls it. */
@OptIn(InternalComposeApi::class)
object ComposerKt {
    /** Updater.set with its arguments in the order the app passes them; block is a ComposeUiNode setter. */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        val c = composer.real
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, cast<Any?.(Any?) -> Unit>(block))
        }
    }

    /** Updater.reconcile. */
    @JvmStatic
    fun applyUpdate(composer: Composer, block: Function1<*, *>) =
        composer.real.apply<Unit, Any?>(Unit) { cast<(Any?) -> Unit>(block)(this) }

    /** updateChangedFlags: a restart lambda's changed flags as handed on to the re-run. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = b1.s_2.G(flags)

    /** Updater.reconcile under the name compiled Kotlin's inlined Layout calls (ProfileContentLambda). */
    @JvmStatic
    fun applyKeyHash(composer: Composer, block: Function1<*, *>) = applyUpdate(composer, block)
}
