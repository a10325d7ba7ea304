package runtime

/** The runtime's changed-flag helpers, as the restart lambdas call them. */
object ComposerFlags {
    /** updateChangedFlags: a restart lambda's changed flags as handed on to the re-run. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = b1.s_2.G(flags)
}
