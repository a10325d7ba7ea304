package app.material

/** material3's LocalColorScheme (y0.i1_2.a) under the holder name compiled app code reads. */
object ColorSchemeLocals {
    @JvmField val local = y0.i1_2.a
}
