/*
 * Runs one AuthViewModel action when the bound reference is invoked, picking it by tag.
 */
package o0

import app.family.AuthViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound references to no-argument AuthViewModel methods (R8 merged); [tag]: 5, 6, 7 clearError,
 * 9 logout, 10 refreshCurrentUser.
 */
class m_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ge.a_2 {
    /**
     * The receiver is cast before the tag is checked, so a non-AuthViewModel receiver throws; an
     * unlisted tag runs nothing and still returns Unit.
     */
    override fun invoke(): Any {
        val viewModel = boundReceiver as AuthViewModel
        when (tag) {
            5, 6, 7 -> viewModel.clearError()
            9 -> viewModel.logout()
            10 -> viewModel.refreshCurrentUser()
        }
        return Unit
    }
}
