package c

import com.google.firebase.firestore.ListenerRegistration

/**
 * The R8-merged onDispose results, tag picking the body: 12 removes the audit_log listener's [target]
 * registration (DispatchingLambda case 6). Its other tags were library bodies, in src/main/library-copies.
 */
class c_2(private val target: Any?, private val tag: Int) : b1.b0_2 {
    override fun a() {
        when (tag) {
            12 -> (target as ListenerRegistration).remove()
        }
    }
}
