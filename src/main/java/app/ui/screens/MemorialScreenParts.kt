package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The memorial page's background: the source-form page's surface tint. */
val MemorialBackground = Color(4294900212L)

/** The memorial page's accent (spinner). */
val MemorialAccent: Color get() = app.ui.screens.memorial.colorAccent

/** The memorial page's top bar: the title over the member's name, with back (MemorialHero draws it). */
@Composable
fun MemorialTopBar(title: String, subtitle: String, onBack: () -> Unit) =
    MemorialHero(title, subtitle, onBack, b1.k0_2.of(currentComposer), 0)
