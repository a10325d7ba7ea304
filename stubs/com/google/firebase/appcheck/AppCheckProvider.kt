// Stand-ins for com.google.firebase.appcheck.AppCheckProvider and AppCheckProviderFactory.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp

interface AppCheckProvider {
    fun getToken(): Task<AppCheckToken>
}

interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp): AppCheckProvider
}
