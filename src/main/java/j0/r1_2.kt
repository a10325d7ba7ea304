package j0

/**
 * ScreenLambda (app.ui.dispatch) under its shrunk name, as the news list builds its footer (LazyListContent:
 * `j0.r1_2(6, controller, loadingState)`): kind 6 is the load-more button.
 */
class r1_2(kind: Int, controller: Any?, state: androidx.compose.runtime.State<*>) : ge.f_2 {
    private val real = app.ui.dispatch.ScreenLambda(kind, controller, state)

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? = real(p1, p2, p3)
}
