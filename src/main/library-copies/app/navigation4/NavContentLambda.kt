package app.navigation4

// The library branch of NavContentLambda, moved out of the build verbatim: kind 1 is material3's dropdown menu
// transform origin (the centre of the menu's overlap with its anchor, as fractions, into the state).
class NavContentLambda(@JvmField val state: b1.h1_2<Any?>, @JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            1 -> {
                // Transform origin of the popup, taken from the centre of its overlap with the anchor
                val contentSize = p0 as o3.k_2
                // Both arguments must be o3.k_2. The result is not returned; it is written into
                // state as a pair of fractions.
                val layoutSize = p1 as o3.k_2
                val width: Float
                // Worked example: layoutSize.a = 100, layoutSize.c = 300, layoutSize.d() = 200,
                // contentSize.a = 150, contentSize.c = 400. The max is 150 and the min is 300, so
                // (300 + 150) / 2 - 100 = 125, and 125 / 200 gives 0.625.
                if (layoutSize.a < contentSize.c) {
                    // When layoutSize.c does not pass contentSize.a, the fraction is pinned to
                    // 1.0. When layoutSize.a is not below contentSize.c, it is pinned to 0.0
                    // further down.
                    if (layoutSize.c <= contentSize.a) {
                        width = 1.0f
                    } else if (layoutSize.d() != 0) {
                        val max = Math.max(contentSize.a, layoutSize.a)
                        // The halving is integer division done before the float conversion, so an
                        // odd sum loses its half. For example, 301 / 2 gives 150.
                        width = ((Math.min(contentSize.c, layoutSize.c) + max) / 2 - layoutSize.a).toFloat() / layoutSize.d()
                    } else {
                        width = 0.0f
                    }
                } else {
                    width = 0.0f
                }
                // Starts at 1.0 so that the value stays 1.0 when layoutSize.d is not above
                // contentSize.b, matching the width branch.
                var height = 1.0f
                if (layoutSize.b < contentSize.d) {
                    if (layoutSize.d > contentSize.b) {
                        if (layoutSize.b() != 0) {
                            val max = Math.max(contentSize.b, layoutSize.b)
                            // Unlike the width, this divides by layoutSize.b(). The halving is
                            // again integer division.
                            height = ((Math.min(contentSize.d, layoutSize.d) + max) / 2 - layoutSize.b).toFloat() / layoutSize.b()
                        } else {
                            height = 0.0f
                        }
                    }
                } else {
                    height = 0.0f
                }
                // Width and height are combined by y1.y_2.h and wrapped before being stored. The
                // previous value in state is overwritten on every call.
                state.value = y1.p0_2(y1.y_2.h(width, height))
                return unit
            }
        }
        return unit
    }
}
