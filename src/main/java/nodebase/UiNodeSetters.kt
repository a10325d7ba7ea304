package nodebase

/** ComposeUiNode's constructor and setters (through [r2.e_2]), as the vault's upload form names them. */
object UiNodeSetters {
    @JvmField val constructor: () -> Any? = r2.e_2.b
    @JvmField val setModifier: Function2<*, *, *> = r2.e_2.c
    @JvmField val setCompositionLocals: Function2<*, *, *> = r2.e_2.d
    @JvmField val setMeasurePolicy: Function2<*, *, *> = r2.e_2.e
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = r2.e_2.f
    @JvmField val attachCheck: Function1<*, *> = r2.e_2.g
}
