package app.runtime

import app.cel.functions.Composer
import app.cel.functions.ComposerKt

/** The Composer wrapper under the other name compiled code casts to. */
typealias UiComposer = Composer

/** Updater.set / reconcile under the names the inlined Row/Column emission calls them. */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = ComposerKt.set(composer, block, value)

    @JvmStatic
    fun applyBlock(composer: Composer, block: Function1<*, *>) = ComposerKt.applyUpdate(composer, block)
}
