package app.bridge

import androidx.compose.runtime.Composable
import app.cel.functions.Composer

/**
 * Runs source-form Compose from compiled-form code: body is called with the real Composer, as the
 * compiler would. The caller's changed flags are not passed on (body re-reads its inputs).
 */
fun <T> composable(composer: Composer, body: @Composable () -> T): T =
    cast<(androidx.compose.runtime.Composer, Int) -> T>(body)(composer.real, 0)

/** True when bit i of a compiled call's default mask is set: parameter i takes its default. */
fun Int.isDefault(i: Int): Boolean = this and (1 shl i) != 0

/** [composable] for callers holding the runtime's Composer (or b1.k0_2, which is one). */
fun <T> composable(composer: androidx.compose.runtime.Composer, body: @Composable () -> T): T =
    cast<(androidx.compose.runtime.Composer, Int) -> T>(body)(composer, 0)
