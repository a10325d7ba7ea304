// Stand-in for com.google.firebase.functions.FirebaseFunctions: callables run in-process from CallableServer.
package com.google.firebase.functions

import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

class FirebaseFunctions private constructor(private val region: String) {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instances = ConcurrentHashMap<String, FirebaseFunctions>()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = getInstance("us-central1")

        /** Every region reaches the same CallableServer. */
        @JvmStatic
        fun getInstance(regionOrCustomDomain: String): FirebaseFunctions {
            AppCloudFunctions.install()
            return instances.getOrPut(regionOrCustomDomain) { FirebaseFunctions(regionOrCustomDomain) }
        }
    }
}

/** Stand-in for the Kotlin extension Firebase.functions (com.google.firebase.functions.functions). */
val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
