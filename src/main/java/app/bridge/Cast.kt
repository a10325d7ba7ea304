package app.bridge

/**
 * An unchecked cast that skips Kotlin's function-arity check: a Compose lambda object implements
 * Function0..Function21 but fails `x as (A, B, C) -> R`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> cast(x: Any?): T = x as T
