/*
 * Routes invoke by tag to a method on the bound receiver. Every tag, matched or not, returns Unit.
 */
package app.ui.dispatch

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to one-argument methods (R8 merged); [tag] 6 is AuthViewModel.sendPasswordReset(email). */
class o1_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            // Other tags fall through with no call. For tag 6, p1 must be a String or the cast
            // throws.
            6 -> (boundReceiver as AuthViewModel).sendPasswordReset(p1 as String)
        }
        return Unit
    }
}
