package app.navigation4

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to no-argument methods (R8 merged); [tag] 8 is AuthViewModel.logout (the pending screen's sign-out). */
class PopBackStackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.a_2 {
    override fun invoke(): Any? {
        when (tag) {
            8 -> (boundReceiver as AuthViewModel).logout()
        }
        return Unit
    }
}
