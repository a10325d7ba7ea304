/*
 * Reads version rules from the Firestore document appVersion in collection config into an
 * AppVersionConfig, filling each missing field with a fallback. The class is itself a suspending
 * function of a CoroutineScope, whose invoke ignores the scope and runs fetchConfig. A missing
 * document or any failure in the read gives null.
 */
package app.version

import androidx.compose.runtime.withFrameNanos
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.data.model.AppVersionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await

class FetchAppVersionConfig() : suspend (CoroutineScope) -> Any? {

    // The version check builds it as withTimeoutOrNull's block (arity 2, no completion, kind 0).
    constructor(arity: Int, completion: Any?, kind: Int) : this()

    override suspend fun invoke(scope: CoroutineScope): Any? = fetchConfig()

    suspend fun fetchConfig(): AppVersionConfig? = coroutineScope {
        runCatching {
            val snapshot = FirebaseFirestore.getInstance()
                .collection("config")
                .document("appVersion")
                .get()
                .await()

            if (!snapshot.exists()) return@coroutineScope null

            // Firestore keeps whole numbers as Long, so codes are narrowed with toInt; a missing
            // code becomes 1 and a missing name 1.0.0.
            AppVersionConfig(
                minimumVersionCode = (snapshot.getLong("minimumVersionCode") ?: 1L).toInt(),
                minimumVersionName = snapshot.getString("minimumVersionName") ?: "1.0.0",
                currentVersionCode = (snapshot.getLong("currentVersionCode") ?: 1L).toInt(),
                currentVersionName = snapshot.getString("currentVersionName") ?: "1.0.0",
                updateMessage = snapshot.getString("updateMessage") ?: "Please update Sampleapp to continue.",
                storeUrl = snapshot.getString("storeUrl")
                    ?: "https://play.google.com/store/apps/details?id=app.sampleapp"
            )
        }.getOrNull()
    }

    // Waits for frames until the surrounding scope is cancelled.
    suspend fun keepRunning() {
        coroutineScope {
            while (isActive) {
                // Each withFrameNanos call suspends until the next frame, so isActive is checked
                // once per frame; the coroutine context needs a MonotonicFrameClock.
                withFrameNanos { }
            }
        }
    }

}
