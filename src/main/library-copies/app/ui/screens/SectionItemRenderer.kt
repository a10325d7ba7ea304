package app.ui.screens

// The library branches of SectionItemRenderer, moved out of the build verbatim: kinds 26 and 27 are material3
// measure policies (a horizontal and a vertical padding taken off a placeable: p2.s0_2, p2.p0_2, o3.a_2, z0.*).
object SectionItemRendererBranches {
    fun b(index: Int, first: Any?, second: Any?, third: Any?): Any {
        return when (index) {
            26 -> {
                val measureScope = first as p2.s0_2
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                // The padding comes from measureScope.J applied to z0.b_2.a. Branch 27 uses
                // z0.b_2.b instead.
                val padding = measureScope.J(z0.b_2.a)
                val constraintsValue = constraints.a
                // The padding is counted on both sides. Padding 12 gives a doublePadding of 24.
                val doublePadding = padding * 2
                // Branch 26 puts doublePadding in the first slot of o3.b_2.i and 0 in the second.
                // Branch 27 swaps the two.
                val placeable = measurable.e(o3.b_2.i(doublePadding, 0, constraintsValue))
                val height = placeable.b
                // The reported width is the placeable width minus both paddings, and the height is
                // passed through unchanged. For example, padding 12 with a placeable 200 wide
                // reports 200 - 24 = 176. z0.a_2 receives the same padding, 1 and the placeable.
                measureScope.I(placeable.a - doublePadding, height, sd.t_2.a, z0.a_2(padding, 1, placeable))
            }
            27 -> {
                val measureScope = first as p2.s0_2
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                val padding = measureScope.J(z0.b_2.b)
                val constraintsValue = constraints.a
                val doublePadding = padding * 2
                val placeable = measurable.e(o3.b_2.i(0, doublePadding, constraintsValue))
                // Here the height is reduced instead. Padding 8 with a placeable 100 high gives
                // 100 - 16 = 84, while the width stays as measured.
                val height = placeable.b - doublePadding
                // Passing 0 here, where branch 26 passes 1, is the only difference in the z0.a_2
                // call between the two measure branches.
                measureScope.I(placeable.a, height, sd.t_2.a, z0.a_2(padding, 0, placeable))
            }
        }
    }
}
