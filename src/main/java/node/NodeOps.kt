package node

/** ComposeUiNode's constructor and setters under the names app.ui.ContentRenderer reads (r2.e_2). */
object NodeOps {
    @JvmField val create = r2.e_2.b
    @JvmField val setMeasurePolicy = r2.e_2.e
    @JvmField val setLocalMap = r2.e_2.d
    @JvmField val setKeyHash = r2.e_2.f
    @JvmField val keyHashUpdate = r2.e_2.g
    @JvmField val setModifier = r2.e_2.c
}
