package app.wiring

import app.session.UserMissing
import app.session.UserPresent
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.MainActivity
import app.util.AppUtils

/**
 * AuthStateHandler - Handles Firebase authentication state changes
 *
 * Kind 0 drives the main activity; any other kind forwards the signed-in user id to its target.
 */
class AuthStateHandler(
  private val target: Any,
  private val kind: Int,
) : FirebaseAuth.AuthStateListener {
  constructor(activity: MainActivity) : this(activity, 0)

  /**
   * Handles Firebase authentication state changes
   *
   * **Logged In:**
   * - Starts maintenance listener to monitor maintenance mode
   * - Requests notification permission
   * - Refreshes FCM token
   *
   * **Logged Out:**
   * - Clears maintenance state
   */
  override fun onAuthStateChanged(auth: FirebaseAuth) {
    // The target must match kind: MainActivity for 0, otherwise a UserMissing that is also
    // UserPresent. Anything else throws ClassCastException.
    when (kind) {
      0 -> AuthStateHandlerContext(target as MainActivity).onAuthStateChanged(auth)
      else -> AuthStateHandlerDev(target as UserMissing).onAuthStateChanged(auth)
    }
  }

  internal class AuthStateHandlerContext(private val activity: MainActivity) {
      /**
       * Runs on every auth event, so each signed-in event starts the listener, asks for permission
       * and saves the token again.
       */
      fun onAuthStateChanged(auth: FirebaseAuth) {
          val maintenanceViewModel = activity.getThisDayViewModel()
      if (auth.currentUser != null) {
        // User is logged in - ensure maintenance tripwire is active
        maintenanceViewModel.startMaintenanceTripwireListener()

        // Ask for permission to show notifications
        activity.requestNotificationPermission()

        // Refresh the FCM token
        AppUtils.saveFcmToken(null)
      } else {
        maintenanceViewModel.clearState()
      }
          }
  }

    internal class AuthStateHandlerDev(
        private val target: UserMissing
    ) {
        /**
         * Forwards the uid, or null when signed out.
         */
        fun onAuthStateChanged(auth: FirebaseAuth) {
            val uid = auth.currentUser?.uid
            (target as UserPresent).update(uid)
        }
    }
}
