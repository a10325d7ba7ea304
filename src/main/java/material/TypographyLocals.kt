package material

/** material3's LocalTypography under the holder name app.ui.ContentRenderer reads (y0.sb_2.a). */
object TypographyLocals {
    @JvmField val local = y0.sb_2.a

    /** [local] under the name app.ui.dispatch.ProfileContentLambda case 4 reads. */
    @JvmField val LocalTypography = y0.sb_2.a
}
