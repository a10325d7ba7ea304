package app.ui.screens

/** The content-type selector LazyListContent2 hands its items: every item has the null type (items' default). */
object ContentTypeLambda : ge.c_2 {
    override fun invoke(p1: Any?): Any? = null
}
