package b1

/** R8-merged click lambda (Function0), switched on [tag]: 19 = onReact(tribute, emoji) (a reaction chip). */
class f0_2(val a: Any?, val b: Any?, val c: Any?, val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            19 -> (a as (Any?, Any?) -> Any?)(b, c)
        }
    }
}
