package material

/** material3's LocalColorScheme under the holder name InfoCardLambda reads: [app.material.ColorSchemeLocals]. */
object AppColorsLocal {
    @JvmField val local = app.material.ColorSchemeLocals.local
}
