/*
 * Holds a node, its layout coordinates and a rect provider, and when invoked passes all three to
 * g0.f_2.z0 through a no-argument function reference.
 */
package app.ui.screens

// Library part of HeritageSaveAction.kt (Compose foundation's bringIntoView localRect reference, kind 2),
// moved out of the build verbatim.
class HeritageSaveAction : kotlin.jvm.internal.k_2, ge.a_2 {
    /**
     * Arity 0, the owner class, the name localRect and the JVM signature go to the superclass to
     * describe the referenced function.
     */
    constructor(node: g0.f_2, coordinates: r2.g1_2, rectProvider: l2.d_2) : super(
        0,
        kotlin.jvm.internal.l_2::class.java,
        "localRect",
        "bringIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
        0
    ) {
        this.kind = 2
        this.context = node
        this.viewModel = coordinates
        this.profileState = rectProvider
    }

    /**
     * Each stored field is cast back to its constructor type before the call, and there is only
     * the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        else -> g0.f_2.z0(context as g0.f_2, viewModel as r2.g1_2, profileState as l2.d_2)
    }
}
