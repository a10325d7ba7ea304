// Stand-in for com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory:
// its provider makes a random token valid for one hour (no Play Integrity call).
package com.google.firebase.appcheck.playintegrity

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.AppCheckToken
import java.security.SecureRandom
import java.util.Base64

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    override fun create(firebaseApp: FirebaseApp): AppCheckProvider = object : AppCheckProvider {
        override fun getToken(): Task<AppCheckToken> {
            val bytes = ByteArray(32).also { random.nextBytes(it) }
            val value = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            val expiry = System.currentTimeMillis() + 60 * 60 * 1000L
            // The task is already complete, while the real provider's task finishes only after
            // Play Integrity and App Check server calls.
            return Tasks.forResult(object : AppCheckToken() {
                override val token = value
                override val expireTimeMillis = expiry
            })
        }
    }

    companion object {
        private val random = SecureRandom()
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
