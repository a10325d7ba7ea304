package material

import androidx.compose.material3.ColorScheme

/** material3's LocalColorScheme under the holder name app.ui.ContentRenderer's info row reads: [app.material.ColorSchemeLocals]. */
object ColorSchemes {
    @JvmField val local = app.material.ColorSchemeLocals.local
}

/** Muted text (app.ui.ContentRenderer's info row detail), packed: the scheme's onSurfaceVariant. */
val androidx.compose.material3.ColorScheme.mutedColor: Long
    get() = onSurfaceVariant.value.toLong()
