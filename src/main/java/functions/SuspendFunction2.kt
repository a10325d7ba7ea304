package functions

/** A one-argument suspend lambda in compiled form: (argument, continuation) -> result. */
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
