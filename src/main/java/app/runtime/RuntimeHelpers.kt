package app.runtime

import app.cel.functions.Composer
import app.cel.functions.ComposerKt

/** Updater.set / reconcile under the holder name the inlined node emission calls (see NodeUpdater). */
object RuntimeHelpers {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = ComposerKt.set(composer, block, value)

    @JvmStatic
    fun applyKeyHash(composer: Composer, block: Function1<*, *>) = ComposerKt.applyUpdate(composer, block)
}
