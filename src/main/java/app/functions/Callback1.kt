package app.functions

/** A composable body (scope, composer, changed) the app implements under `render`; as a value it is a three-argument function. */
interface Callback1 : (Any?, Any?, Any?) -> Any? {
    fun render(scope: Any, composerArg: Any, changedArg: Any): Any

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = render(scope ?: Unit, composer!!, changed!!)
}
