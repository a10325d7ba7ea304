package app.runtime

/** Composer.Empty (a slot not yet remembered) under the holder name compiled app code reads. */
object ComposerCompanion {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
