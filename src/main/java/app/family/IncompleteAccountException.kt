/*
 * An IllegalStateException whose message is read from app resources on construction.
 */
package app.family

import app.context.AppContextHolder
import com.valtetro.app.R

class IncompleteAccountException : IllegalStateException(
    AppContextHolder.application.getString(R.string.auth_error_incomplete_account)
)
