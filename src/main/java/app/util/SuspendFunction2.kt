package app.util

/** A two-argument function (composer, changed) under the made-up name compiled label slots implement. */
typealias SuspendFunction2<P1, P2, R> = (P1, P2) -> R
