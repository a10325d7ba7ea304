package app.ui.node

import app.node.ComposeUiNodeCompanion

/** ComposeUiNode's constructor and setters under the holder name the inlined Layout reads. */
object NodeOps {
    @JvmField val factory = ComposeUiNodeCompanion.constructor
    @JvmField val setMeasurePolicy = ComposeUiNodeCompanion.measurePolicy
    @JvmField val setLocalMap = ComposeUiNodeCompanion.localMap
    @JvmField val setKeyHash = ComposeUiNodeCompanion.compositeKeyHash
    @JvmField val keyHashApplier = ComposeUiNodeCompanion.applyKeyHash
    @JvmField val setModifier = ComposeUiNodeCompanion.modifier
}
