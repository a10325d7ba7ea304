/*
 * Runs one of two sign-in flows for an AuthViewModel as a suspend step and records every stage in
 * its authState. Kind 0 runs a caller-supplied LoginAction and then loads the current user's
 * profile. Any other kind signs in with username and a password taken from argument, then loads
 * and checks the profile. Both paths first mark loading and clear old error and info messages,
 * then run the repository work inside runCatching, so a thrown exception becomes an errorMessage
 * instead of escaping. Every state write uses copy on the latest value, so fields not named keep
 * whatever other writers left there.
 */
package app.family

import app.context.AppContextHolder
import app.errors.ErrorMessages as ErrorFormatter
import app.errors.ErrorMessages as ThrowableMessages
import app.family.IncompleteAccountException as MissingProfileException
import app.family2.getCurrentUid
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

// Kind 0 runs the given action and then reloads the signed-in user; any other kind signs in with a password.
class LoginCoroutine(
    private val viewModel: AuthViewModel,
    private val username: String,
    private val argument: Serializable,
    private val kind: Int
) : SuspendFunction {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val payload = argument as LoginAction
                // In this path the loading text is the username value itself, not a string
                // resource.
                viewModel.authState.value = viewModel.authState.value.copy(
                    isLoading = true,
                    loadingMessage = username,
                    errorMessage = null,
                    infoMessage = null
                )
                runCatching {
                    payload()
                    // If the action leaves no current uid, the block yields null instead of
                    // failing, so onSuccess receives a null profile and reports UserMissing.
                    val uid = viewModel.repository.getCurrentUid() ?: return@runCatching null
                    viewModel.repository.getUser(uid) as AppUser?
                }.onSuccess { profile ->
                    if (profile != null && profile.suspended) {
                        // A suspended profile leads only to signOut. This branch writes neither
                        // joinState nor authState, so any reset of isLoading is left to signOut.
                        viewModel.signOut()
                    } else {
                        // joinState separates "signed in but no profile" (UserMissing) from
                        // "profile found" (UserPresent), and authState.user is set to the same
                        // possibly-null profile.
                        viewModel.joinState.value = if (profile == null) {
                            UserResult.UserMissing
                        } else {
                            UserResult.UserPresent
                        }
                        viewModel.authState.value = viewModel.authState.value.copy(
                            isLoading = false,
                            loadingMessage = null,
                            user = profile
                        )
                    }
                }.onFailure { e ->
                    viewModel.authState.value = viewModel.authState.value.copy(
                        isLoading = false,
                        loadingMessage = null,
                        errorMessage = ThrowableMessages.describe(e)
                    )
                }
            }

            else -> {
                // In this path argument carries the password passed to signIn.
                val payload = argument as String
                viewModel.authState.value = viewModel.authState.value.copy(
                    isLoading = true,
                    loadingMessage = AppContextHolder.application.getString(R.string.auth_loading_signing_in),
                    errorMessage = null,
                    infoMessage = null
                )
                runCatching {
                    viewModel.repository.signIn(username, payload)
                    val profile =
                        viewModel.repository.getCurrentUid()?.let { viewModel.repository.getUser(it) as AppUser? }
                    // With no profile, the session is closed through authSource before throwing,
                    // so a signed-in user never remains without a profile. onFailure then shows
                    // the exception's own message.
                    if (profile == null) {
                        viewModel.repository.authSource.signOut()
                        throw MissingProfileException()
                    }
                    // Throwing here routes a suspended account into onFailure, which shows the
                    // suspension notice and calls viewModel.signOut.
                    if (profile.suspended) {
                        throw AccountSuspendedException()
                    }
                    profile
                }.onSuccess { profile ->
                    val pendingMessage = if (!profile.isApproved()) {
                        AppContextHolder.application.getString(R.string.auth_pending_not_approved)
                    } else {
                        // An approved user keeps any earlier pendingMessage rather than clearing
                        // it. Only an unapproved user sets it to the not-approved text.
                        viewModel.authState.value.pendingMessage
                    }
                    viewModel.authState.value = viewModel.authState.value.copy(
                        isLoading = false,
                        loadingMessage = null,
                        user = profile,
                        pendingMessage = pendingMessage
                    )
                }.onFailure { e ->
                    val message = when (e) {
                        is MissingProfileException -> e.message
                        is AccountSuspendedException -> AccountNotices.suspendedMessage()
                        else -> ErrorFormatter.withCause(
                            AppContextHolder.application.getString(R.string.auth_error_could_not_login),
                            e
                        )
                    }
                    // Only the suspended case signs out here, because the missing-profile case
                    // already signed out through authSource. Any other failure gets the generic
                    // "could not login" text combined with the cause.
                    if (e is AccountSuspendedException) {
                        viewModel.signOut()
                    }
                    viewModel.authState.value = viewModel.authState.value.copy(
                        isLoading = false,
                        loadingMessage = null,
                        errorMessage = message
                    )
                }
            }
        }
    }
}
