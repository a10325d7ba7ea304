package app.icons

/** The vector path defaults compiled code reads: [defaultFillType] is the NonZero fill (0). */
object ImageVectorDefaults {
    @JvmField val defaultFillType: Int = e2.h0_2.a
}
