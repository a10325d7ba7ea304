package app.family

import app.ui.dispatch.ReceiverDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.family2.AuthRepository
import app.family2.CallbackRegistry
import app.heritage.isStrongPassword
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.valtetro.app.R
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Sign-in state of the app, kept by MainActivity across configuration changes. */
class AuthViewModel : ViewModel() {

    val repository = AuthRepository()

    /** What the auth screens show: progress, messages, the signed-in user, parent lookups. */
    val authState = MutableStateFlow(AuthUiState())

    /** Where the session stands; the navigation graph routes by it. */
    val sessionState = MutableStateFlow<AuthSessionState>(AuthSessionState.Loading)

    // The same members under the names other callers use.
    val authRepository: AuthRepository get() = repository
    val state: MutableStateFlow<AuthUiState> get() = authState
    val uiState: MutableStateFlow<AuthUiState> get() = authState
    val authStatus: MutableStateFlow<AuthSessionState> get() = sessionState
    val joinState: MutableStateFlow<AuthSessionState> get() = sessionState
    val firestore: FirebaseFirestore get() = repository.firestore

    /** A notification's deep link (MainActivity's "deep_link" extra): MainScreen opens it once the user is on main. */
    val deepLink = MutableStateFlow<String?>(null)

    /** The user the session is bound to, and the one whose profile document is listened to. */
    var boundUserId: String? = null
    var listenedUserId: String? = null
    var userListener: ListenerRegistration? = null

    init {
        // Follows sign-in and sign-out from the start: the first answer moves the session out of Loading.
        viewModelScope.launch { CurrentUserCoroutine(0, this, this@AuthViewModel).run() }
    }

    fun login(email: String, password: String) {
        viewModelScope.launch(block = LoginCoroutine(this, email, password, 1))
    }

    /** Creates the account and a new family with this user as its admin. */
    fun createFamily(familyName: String, adminName: String, email: String, password: String, members: List<String>) {
        if (!isStrongPassword(password)) {
            showWeakPassword()
            return
        }
        viewModelScope.launch { saveFamilySuspend(this@AuthViewModel, familyName, adminName, email, password, members) }
    }

    /** Creates the account and asks to join the family of [inviteCode]; an admin approves it. */
    fun joinFamily(
        fullName: String,
        email: String,
        password: String,
        inviteCode: String,
        relation: String,
        parentIds: List<String>
    ) {
        if (!isStrongPassword(password)) {
            showWeakPassword()
            return
        }
        val loading = AppContextHolder.getString(R.string.auth_loading_submit_request)
        val request: LoginAction = {
            joinFamilySuspend(this, fullName, email, password, inviteCode, relation, parentIds)
        }
        viewModelScope.launch(block = LoginCoroutine(this, loading, request as Serializable, 0))
    }

    private fun showWeakPassword() {
        authState.value = authState.value.copy(
            errorMessage = AppContextHolder.getString(R.string.auth_error_weak_password),
            infoMessage = null
        )
    }

    /**
     * Looks up the parents a joining user may name in the family of [inviteCode]: the first commit's lookup
     * (androidx.lifecycle.l0_2 kind 2) in the view model's scope.
     */
    fun searchJoinableParents(inviteCode: String, query: String) {
        viewModelScope.launch(block = app.bridge.cast(androidx.lifecycle.l0_2(inviteCode, query, this, null)))
    }

    /**
     * Asks the server to mail a password reset link to [email]: a blank address is refused with a message,
     * else the request is launched (ReceiverDispatcher kind 6, as the login form's bound reference runs it).
     */
    fun sendPasswordReset(email: String) {
        ReceiverDispatcher(1, this, AuthViewModel::class.java, "sendPasswordReset", "sendPasswordReset(Ljava/lang/String;)V", 0, 6)
            .invoke(email)
    }

    fun clearError() {
        authState.value = authState.value.copy(error = null)
    }

    /** Reads the signed-in user's profile again; a suspended user is signed out instead. */
    fun refreshCurrentUser() {
        viewModelScope.launch { CurrentUserCoroutine(1, this, this@AuthViewModel).run() }
    }

    fun logout() {
        signOut()
    }

    /** The email verification screen's log-out (DispatchingLambda kind 22) calls it by this name. */
    fun showPendingJoinRequest() {
        logout()
    }

    /** Releases every live Firestore listener, then signs out. */
    fun signOut() {
        stopUserListener()
        boundUserId = null
        CallbackRegistry.disposeAll()
        FirebaseAuth.getInstance().signOut()
        sessionState.value = AuthSessionState.SignedOut
        authState.value = AuthUiState(isCheckingSession = false)
    }

    /** Signs out a user found suspended, leaving the suspension notice to show. */
    fun signOutSuspendedUser() {
        signOut()
        authState.value = authState.value.copy(error = AccountNotices.suspendedMessage())
    }

    /** A change to the signed-in user's profile document: a suspension signs the user out. */
    fun onUserSnapshot(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        FamilyListenerDispatcher(this, FamilyListenerDispatcher.DISPATCH_AUTH).onEvent(snapshot, error)
    }

    override fun onCleared() {
        stopUserListener()
        super.onCleared()
    }

    fun stopUserListener() {
        userListener?.let { CallbackRegistry.unregisterCallback(it) }
        userListener = null
        listenedUserId = null
    }
}
