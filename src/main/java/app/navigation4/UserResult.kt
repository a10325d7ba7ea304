/*
 * Casts each of the six arguments in order, the last to a list of strings without checking its
 * elements, and passes them to joinFamily on the bound receiver, always returning Unit.
 */
package app.navigation4

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound reference AuthViewModel::joinFamily (full name, email, password, invite code, relation, parent ids). */
class UserResult(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.i {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        (boundReceiver as AuthViewModel).joinFamily(
            p1 as String, p2 as String, p3 as String, p4 as String, p5 as String, p6 as List<String>
        )
        return Unit
    }
}
