// Compose runtime types under the obfuscated names compiled app code uses.
package b1

/** The two-value action AuthScreenLambda remembers as the verification screen's log-out: DispatchingLambda (kind 22). */
typealias j1_2 = app.cel.functions.DispatchingLambda

fun androidx.compose.runtime.MutableIntState.f(): Int = intValue

fun androidx.compose.runtime.MutableIntState.g(value: Int) {
    intValue = value
}

/** A state's value as compiled Kotlin reads it (`userState.getValue()`). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** A state's value as compiled Kotlin sets it (`loading.setValue(false)`). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
