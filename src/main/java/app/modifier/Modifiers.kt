package app.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The Modifier companion, the start of every chain. */
object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

/** Alignment's values. */
object AlignmentValues {
    @JvmField val start = Alignment.Start
    @JvmField val topStart = Alignment.TopStart
    @JvmField val centerStart = Alignment.CenterStart
    @JvmField val center = Alignment.Center
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
}

/** The empty Modifier under the holder name compiled code reads. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Alignment's values under the other holder name compiled code reads. */
object Alignments {
    @JvmField val centerVertically = Alignment.CenterVertically
}
