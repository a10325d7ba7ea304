package material

/** material3's LocalColorScheme under the holder name app.ui.ContentRenderer's info row reads: [app.material.ColorSchemeLocals]. */
object ColorSchemes {
    @JvmField val local = app.material.ColorSchemeLocals.local
}

/** material3's ColorScheme under the name compiled Kotlin casts the consumed local to. */
typealias ColorScheme = androidx.compose.material3.ColorScheme

/** Muted text (app.ui.ContentRenderer's info row detail), packed: the scheme's onSurfaceVariant. */
val androidx.compose.material3.ColorScheme.mutedColor: Long
    get() = onSurfaceVariant.value.toLong()
