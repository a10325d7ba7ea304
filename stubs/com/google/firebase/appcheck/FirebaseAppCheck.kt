// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck: hands out tokens from the installed
// provider (nothing checks them: there is no server).
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

class FirebaseAppCheck private constructor() {
    private var provider: AppCheckProvider? = null
    private var cached: AppCheckToken? = null

    @Volatile
    private var autoRefresh = false

    @Synchronized
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        provider = factory.create(FirebaseApp.getInstance())
        cached = null
    }

    fun setTokenAutoRefreshEnabled(isTokenAutoRefreshEnabled: Boolean) {
        autoRefresh = isTokenAutoRefreshEnabled
    }

    /** A cached unexpired token unless [forceRefresh]; fails if no provider is installed. */
    @Synchronized
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val p = provider ?: return Tasks.forException(FirebaseException("No AppCheckProvider installed."))
        val c = cached
        if (!forceRefresh && c != null && c.expireTimeMillis > System.currentTimeMillis()) return Tasks.forResult(c)
        val task = p.getToken()
        if (task.isComplete && task.isSuccessful) cached = task.result
        return task
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
