package b1

/**
 * R8-merged click lambda (Function0), switched on [tag]: 19 = onReact(tribute, emoji) (a reaction chip); 13 = a
 * document type menu item (ScreenLambda kind 9): onTypeSelected(type), then the menu shuts; 22 = a dropdown option (yc.FamilyContent kind 5), the same.
 */
class f0_2(val a: Any?, val b: Any?, val c: Any?, val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            19 -> (a as (Any?, Any?) -> Any?)(b, c)
            13, 22 -> {
                (a as (Any?) -> Any?)(b)
                (c as androidx.compose.runtime.MutableState<Boolean>).value = false
            }
        }
    }
}
