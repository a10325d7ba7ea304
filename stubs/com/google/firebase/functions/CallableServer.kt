// The server side of the FirebaseFunctions stand-in. NOT part of the real Firebase API.
//
// Register each Cloud Function the app calls by name; HttpsCallableReference.call() runs it
// synchronously in-process:
//
//     CallableServer.register("createUniqueInviteCode") { data, callerUid ->
//         if (callerUid == null) throw FirebaseFunctionsException("UNAUTHENTICATED", Code.UNAUTHENTICATED, null)
//         mapOf("inviteCode" to code)          // becomes HttpsCallableResult.data
//     }
//
// data is the caller's argument (null for call()), deep-copied; callerUid is the signed-in
// FirebaseAuth user's uid or null. Throw FirebaseFunctionsException to fail with a code (the
// message reaches the client, as an HttpsError's does); any other exception fails the call with
// INTERNAL, as an unhandled server error does. A name with no handler fails with NOT_FOUND.
// Handlers may use the Firestore/Auth stand-ins (their Tasks are already complete: read .result).
package com.google.firebase.functions

import java.util.concurrent.ConcurrentHashMap

object CallableServer {
    fun interface Handler {
        fun handle(data: Any?, callerUid: String?): Any?
    }

    private val handlers = ConcurrentHashMap<String, Handler>()

    /** Adds or replaces the function [name]. */
    fun register(name: String, handler: Handler) {
        handlers[name] = handler
    }

    fun unregister(name: String) {
        handlers.remove(name)
    }

    internal fun find(name: String): Handler? = handlers[name]
}
