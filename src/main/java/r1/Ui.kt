// Compose ui values under the obfuscated holder names compiled app code (b1.k0_2 callers) reads.
package r1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import b1.k0_2

/** Modifier.Companion: [b] the empty modifier. */
object o_2 {
    @JvmField val b: Modifier = Modifier
}

/** Alignment.Companion's constants. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val n: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** ComposedModifierKt: [c] materializeModifier, as the inlined Layout calls it. */
object a_2 {
    @JvmStatic
    fun c(composer: k0_2, modifier: Modifier): Modifier = app.modifier.ModifierChain.materialize(app.cel.functions.Composer(composer.real), modifier)
}
