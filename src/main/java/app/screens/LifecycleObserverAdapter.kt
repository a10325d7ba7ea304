/*
 * Ties lifecycle callbacks to a job kept in jobRef.a. Ordinal 1 stores the result of
 * onStateChange(owner); ordinal 4 dismisses the stored job and clears it; every other ordinal is
 * ignored.
 */
package app.screens

import androidx.lifecycle.o_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2

import app.navigation.DismissRunnable

import kotlin.jvm.internal.y_2

class LifecycleObserverAdapter(
    @JvmField val owner: RegistryLifecycleOwner,
    @JvmField val jobRef: y_2,
    @JvmField val onStateChange: (RegistryLifecycleOwner) -> Any?
) : s_2 {
    override fun j(p1: u_2, p2: o_2) {
        when (p2.ordinal) {
            1 -> {
                jobRef.a = onStateChange.invoke(owner)
            }
            4 -> {
                (jobRef.a as DismissRunnable?)?.dismissDeferred()
                jobRef.a = null
            }
            else -> {}
        }
    }
}
