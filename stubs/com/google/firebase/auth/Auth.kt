// Stand-in for the Kotlin extension Firebase.auth (com.google.firebase.auth.auth).
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
