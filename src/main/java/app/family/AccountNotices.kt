package app.family

import app.context.AppContextHolder
import com.valtetro.app.R

/** Notices about the account itself that the sign-in screens show. */
object AccountNotices {
    /** Shown when a suspended account signs in or is signed out; the routing looks for its wording. */
    fun suspendedMessage(): String = AppContextHolder.getString(R.string.auth_error_account_suspended)
}
