package app.family

import androidx.lifecycle.ViewModel
import app.family2.CallbackRegistry
import com.google.firebase.auth.FirebaseAuth

/** Sign-in state of the app, kept by MainActivity across configuration changes. */
class AuthViewModel : ViewModel() {

    /** Releases every live Firestore listener, then signs out. */
    fun signOut() {
        CallbackRegistry.disposeAll()
        FirebaseAuth.getInstance().signOut()
    }
}
