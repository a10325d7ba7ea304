package runtimebase

import androidx.compose.runtime.Composer

/** The runtime's Updater under the made-up name the vault's upload form uses (as [b1.s_2]). */
object RuntimeSupport {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = b1.s_2.E(composer, block, value)

    @JvmStatic
    fun apply(composer: Composer, block: Function1<*, *>) = b1.s_2.A(composer, block)
}
