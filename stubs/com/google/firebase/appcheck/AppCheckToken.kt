// Stand-in for com.google.firebase.appcheck.AppCheckToken: a token string and its expiry.
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
