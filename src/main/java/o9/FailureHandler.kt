package o9

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed FCM token save: kind 6 fetching a fresh token, kind 7 writing it to users/{uid}. */
class FailureHandler(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("FCM", if (kind == 6) "Fetching the FCM token failed" else "Saving the FCM token failed", e)
    }
}
