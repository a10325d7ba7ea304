package runtime

import app.cel.functions.Composer
import app.cel.functions.ComposerKt

/** The runtime's Updater (set, reconcile) under the holder name compiled Java's inlined Layout calls (RequestFormContent). */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = ComposerKt.set(composer, block, value)

    @JvmStatic
    fun apply(composer: Composer, block: Function1<*, *>) = ComposerKt.applyUpdate(composer, block)

    /** [apply] under the name InfoCardLambda calls. */
    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) = apply(composer, block)
}
