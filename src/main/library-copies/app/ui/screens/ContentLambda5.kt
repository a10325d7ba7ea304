package app.ui.screens

// The library branch of ContentLambda5, moved out of the build verbatim: kind 8 resets a material3 node
// (z0.i0_2) and invalidates it (r2.j_2.n).
class ContentLambda5(val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            8 -> {
                val node = value as z0.i0_2
                node.t = false
                r2.j_2.n(node)
                false
            }
        }
    }
}
