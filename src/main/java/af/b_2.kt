package af

import app.family.AuthViewModel
import com.valtetro.app.core.model.Member

/**
 * Single-argument lambdas that share one class; [a] selects which body runs and [b] is the captured value.
 */
class b_2 : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(kind: Int, captured: Any?, extra: Any?) {
        a = kind
        b = captured
    }

    constructor(captured: Any?, kind: Int) {
        a = kind
        b = captured
    }

    override fun invoke(value: Any?): Any? =
        when (a) {
            4 -> {
                val viewModel = b as AuthViewModel
                val text = value as String
                // Both fields receive the same text.
                viewModel.uiState.value = viewModel.uiState.value.copy(inputText = text, pendingText = text)
                Unit
            }
            // Returns a Boolean telling whether the member's id is in the captured set.
            5 -> (b as Set<*>).contains((value as Member).memberId)
            // Kinds 0-3, 6-28 and the former default are library code (recomposer, snapshot flow, text edit
            // commands, navigation, FirebaseSessions, scroll drag), in src/main/library-copies.
            else -> error("b_2 kind $a is not in the build")
        }
}
