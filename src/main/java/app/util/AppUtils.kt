package app.util

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import o9.FailureHandler

// The library members merged into this class by the build (Functions JSON codec, Crashlytics stack
// trimming, typeface, executors) are in src/main/library-copies/app/util/AppUtils.kt.
class AppUtils {

    companion object {

        @JvmStatic
        fun saveFcmToken(token: String?) {
            // Without a signed-in user, nothing is written and no token is fetched.
            val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
            val db = FirebaseFirestore.getInstance()
            if (token != null) {
                writeFcmToken(db, userId, token)
            } else {
                // Otherwise fetch a fresh one
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { fresh -> writeFcmToken(db, userId, fresh) }
                    .addOnFailureListener(FailureHandler(6))
            }
        }

        @JvmStatic
        fun writeFcmToken(db: FirebaseFirestore, userId: String, token: String) {
            db.collection("users").document(userId)
                .update(
                    mapOf(
                        "fcmToken" to token,
                        "fcmTokens" to FieldValue.arrayUnion(token),
                    )
                )
                .addOnFailureListener(FailureHandler(7))
        }

        /** Whether the active network reaches the internet (the heritage saves check it first). */
        @JvmStatic
        fun isOnline(context: android.content.Context): Boolean = app.context.AppContextHolder.isOnline(context)

        /** The text shown when a save is tried offline. */
        @JvmStatic
        fun connectionErrorMessage(): String = app.context.AppContextHolder.offlineMessage()

        /** A string resource, formatted with [args]. */
        @JvmStatic
        fun string(id: Int, vararg args: Any?): String = app.context.appString(id, *args)
    }
}
