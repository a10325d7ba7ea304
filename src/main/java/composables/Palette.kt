package composables

/** The colours ScreenLambda's certificate card (kind 15) reads as Palette, packed as its calls take them. */
object Palette {
    /** The app's accent colour (the Share button's container). */
    @JvmField
    val accent: Long = theme.AppColors.accent
}
