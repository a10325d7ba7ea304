package app.screens

import androidx.lifecycle.u_2

import app.defaults.DefaultFactories

import app.cel.functions.ProvidedLocal
import app.cel.functions.StaticProvidedLocal

import app.markers.ObsoleteMarker

object LocalLifecycleOwnerHolder {
    // Reuse the UI toolkit's local when it exists and is not marked obsolete; otherwise fall back to a static local.
    @JvmField
    val defaultLifecycleOwner: ProvidedLocal = runCatching {
        // Any failure here ends in the static fallback: a missing loader, class or method, or a
        // null or non-ProvidedLocal result.
        val classLoader = u_2::class.java.classLoader!!
        val m = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner")
        if (m.annotations.none { it is ObsoleteMarker }) m.invoke(null) as? ProvidedLocal else null
    }.getOrNull() ?: StaticProvidedLocal(DefaultFactories(8))
}
