package app.runtime

import app.cel.functions.Composer
import app.cel.functions.ComposerKt

/** Updater.set / reconcile under the holder name the inlined node emission calls (see NodeUpdater). */
object RuntimeHelpers {
    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = ComposerKt.set(composer, block, value)

    @JvmStatic
    fun applyKeyHash(composer: Composer, block: Function1<*, *>) = ComposerKt.applyUpdate(composer, block)
}
