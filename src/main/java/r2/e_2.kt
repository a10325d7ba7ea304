package r2

import app.node.ComposeUiNodeCompanion

/** ComposeUiNode.Companion's constructor and setters under the names the inlined Layout reads (b1.k0_2 callers). */
@Suppress("UNCHECKED_CAST")
object e_2 {
    @JvmField val b: () -> Any? = ComposeUiNodeCompanion.constructor as () -> Any?
    @JvmField val c: Function2<*, *, *> = ComposeUiNodeCompanion.modifier
    @JvmField val d: Function2<*, *, *> = ComposeUiNodeCompanion.localMap
    @JvmField val e: Function2<*, *, *> = ComposeUiNodeCompanion.measurePolicy
    @JvmField val f: Function2<*, *, *> = ComposeUiNodeCompanion.compositeKeyHash
    @JvmField val g: Function1<*, *> = ComposeUiNodeCompanion.applyKeyHash
}
