package app.nodes

/** ComposeUiNode's constructor and setters (through [r2.e_2]), as the tribute reaction chip (ProfileContent) names them. */
object UiNodeSetters {
    @JvmField val factory: () -> Any? = r2.e_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = r2.e_2.e
    @JvmField val setLocals: Function2<*, *, *> = r2.e_2.d
    @JvmField val setKeyHash: Function2<*, *, *> = r2.e_2.f
    @JvmField val applyKeyHash: Function1<*, *> = r2.e_2.g
    @JvmField val setModifier: Function2<*, *, *> = r2.e_2.c
}
