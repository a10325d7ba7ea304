package runtime

/** The runtime's empty remembered-value marker, under the holder name compiled Java compares with (RequestFormContent). */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
