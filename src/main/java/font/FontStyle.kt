package font

/** Font weights under the holder name InfoCardLambda's card bodies read. */
object FontStyle {
    @JvmField val medium = app.density.FontStyle.medium
    @JvmField val semiBold = FontWeight.semiBold
    @JvmField val bold = FontWeight.bold
}
