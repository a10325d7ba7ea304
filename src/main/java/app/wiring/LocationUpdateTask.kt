/*
 * Reverse-geocodes one captured location and writes its coordinates, a readable address and the
 * given timestamp onto the user's Firestore document; run blocks on the geocoder lookup before
 * sending the update.
 */
package app.wiring

import android.location.Geocoder
import android.location.Location
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.MainActivity
import java.util.Locale

/**
 * Runnable task to geocode GPS coordinates and store them with the address on the user's
 * Firestore document.
 */
internal class LocationUpdateTask(
  private val activity: MainActivity,
  private val firestore: FirebaseFirestore,
  private val userId: String,
  private val location: Location,
  private val timestamp: Long
) : Runnable {
  override fun run() {
    // Reverse geocode to get human-readable address
    val address =
        runCatching {
              // Any exception from the geocoder turns into an empty address through getDefault, so
              // a failed lookup still stores coordinates.
              val geocoder = Geocoder(activity, Locale.getDefault())
              @Suppress("DEPRECATION")
              geocoder
                  .getFromLocation(location.latitude, location.longitude, 1)
                  ?.firstOrNull()
                  ?.let { addr ->
                    buildString {
                          // Non-blank parts join as 'sub, locality, area, country'; trimEnd drops
                          // the dangling ', ' when country is missing, e.g. 'A, B, ' becomes 'A,
                          // B'.
                          addr.subLocality?.takeIf { it.isNotBlank() }?.let { append("$it, ") }

                          addr.locality?.takeIf { it.isNotBlank() }?.let { append("$it, ") }

                          addr.adminArea?.takeIf { it.isNotBlank() }?.let { append("$it, ") }

                          addr.countryName?.takeIf { it.isNotBlank() }?.let { append(it) }
                        }
                        .trimEnd(' ', ',')
                  }
                  .orEmpty()
            }
            .getOrDefault("")

    // No result or a failed lookup leaves a blank address, stored as 'Unknown location'.
    val data =
        mapOf(
            "lastKnownLat" to location.latitude,
            "lastKnownLng" to location.longitude,
            "lastKnownAddress" to address.ifBlank { "Unknown location" },
            "lastKnownLocationAt" to timestamp)

    // update changes only these four fields and, unlike set, fails if the user document does not
    // exist.
    firestore
        .collection("users")
        .document(userId)
        .update(data)
        .addOnFailureListener { }
  }
}
