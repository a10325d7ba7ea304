/*
 * Adapts ge.h_2's five-argument c to AuthViewModel.createFamily on the bound receiver, and returns
 * Unit.
 */
package app.navigation4

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound reference AuthViewModel::createFamily (family name, phone, email, password, member names). */
class AuthState(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.h_2 {
    /**
     * Each cast throws ClassCastException on a mismatched argument, and the list's elements stay
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        (boundReceiver as AuthViewModel).createFamily(
            p1 as String, p2 as String, p3 as String, p4 as String, p5 as List<String>
        )
        return Unit
    }
}
