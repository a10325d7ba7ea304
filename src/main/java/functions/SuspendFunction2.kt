package functions

/** A one-argument suspend lambda in compiled form: (argument, continuation) -> result. */
typealias SuspendFunction2 = kotlin.Function2<Any?, Any?, Any?>
