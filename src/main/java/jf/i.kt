package jf

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound references to two-argument AuthViewModel methods, one class for all (R8 merged them); [tag]
 * picks the method: 2 login(email, password), 3 searchJoinableParents(inviteCode, query).
 */
class i(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val viewModel = boundReceiver as AuthViewModel
        when (tag) {
            2 -> viewModel.login(p1 as String, p2 as String)
            3 -> viewModel.searchJoinableParents(p1 as String, p2 as String)
        }
        return Unit
    }
}
