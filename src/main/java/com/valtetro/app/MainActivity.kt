/*
 * Hosts the app's Compose UI behind a version gate and runs the per-launch and per-resume account
 * chores. onCreate registers an auth listener and a lifecycle observer. It asks for location
 * permission once per user, or otherwise for notification permission, passes any deep link to the
 * auth view model and starts the version check before setting content. onResume refreshes App
 * Check and records activity, ending the session after 30 idle days. It also shows the safety
 * notice once per user and sends the last known location off the main thread. Both methods share
 * the "kinovia_prefs" preferences file, and onDestroy undoes the registrations made in onCreate.
 */
package com.valtetro.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.cel.functions.AppTaskContinuation
import app.context.AppContextHolder
import app.family.AppUpdateViewModel
import app.family.AuthViewModel
import app.family.MaintenanceViewModel
import app.family2.CallbackRegistry
import app.family2.LastActiveUpdater
import app.screens.DispatchLambda
import app.util.AppUtils
import app.wiring.AuthStateHandler
import app.wiring.VersionGateContent
import app.savedstate.SavedStateRestoreObserver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.wiring.LocationUpdateTask
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class MainActivity : ComponentActivity() {

    private val authViewModel: AuthViewModel by viewModels()

    /**
     * The getter gets its own JVM name so it does not clash with the public getThisDayViewModel()
     * below. It feeds the maintenance flag and message read in setContent.
     */
    @get:JvmName("thisDayViewModel")
    private val thisDayViewModel: MaintenanceViewModel by viewModels()

    fun getThisDayViewModel() = thisDayViewModel

    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    /**
     * Assigned in onCreate and read in onResume, which always runs after it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Notification permission launcher (API 33+)
    private var notificationPermissionRequested = false

    /**
     * Registered during construction, before the activity starts, as registerForActivityResult
     * requires; the grant result is not used.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * Only on API 33 and up, only while the permission is missing, and only once per activity
     * instance. The flag lives in memory, so a recreated activity may ask again.
     */
    fun requestNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!notificationPermissionRequested &&
                AppContextHolder.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launchNotificationPermission()
            }
        }
    }

    /**
     * The same instance must be added in onCreate and removed in onDestroy, so it is kept in a
     * field.
     */
    private val authStateListener = AuthStateHandler(this)

    private fun launchNotificationPermission() {
        // Set before launching so a second call in the same instance cannot open another prompt.
        notificationPermissionRequested = true
        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    private val lifecycleObserver = SavedStateRestoreObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)

        // Track sign-in state changes
        val auth = FirebaseAuth.getInstance()
        // Paired with removeAuthStateListener in onDestroy; without that the auth instance would
        // keep this activity referenced.
        auth.addAuthStateListener(authStateListener)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Set when the location prompt is shown, so the notification prompt waits for a later launch
        var locationPermissionRequested = false

        // Ask once per user for location permission
        val currentUser = FirebaseAuth.getInstance().currentUser

        // Permission prompts here are only for signed-in users. Signed-out launches go straight to
        // the notification request below.
        if (currentUser != null) {
            val uid = currentUser.uid
            if (uid != null) {
                val hasFineLoc = AppContextHolder.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val hasCoarseLoc = AppContextHolder.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

                // Asks only when neither precision is granted; holding coarse alone already counts
                // as having location.
                if (!hasFineLoc && !hasCoarseLoc) {
                    val prefs = getSharedPreferences("kinovia_prefs", Context.MODE_PRIVATE)
                    // One flag per account on this install, e.g. uid abc gives
                    // location_permission_requested_abc.
                    val key = "location_permission_requested_${uid}"
                    if (!prefs.getBoolean(key, false)) {
                        // The flag is written before the prompt, so a dismissed or denied prompt
                        // is not shown again for that uid.
                        prefs.edit().putBoolean(key, true).apply()
                        locationPermissionRequested = true
                        // Asks for both precisions in one dialog. Request code 1001 identifies
                        // this request in the permission result callback.
                        AppContextHolder.requestPermissions(
                            this,
                            arrayOf(
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            ),
                            1001
                        )
                    }
                }
            }
        }

        // Request notification permission for API 33+
        if (!locationPermissionRequested) requestNotificationPermission()

        // Deep link passed in the launch intent
        val deepLink = intent.getStringExtra("deep_link")

        // The extra may be absent, in which case null is written on a fresh launch.
        val viewModel = authViewModel
        viewModel.viewModelScope.launch {
            // Handed on once a launch: a recreated activity keeps the intent but not the link.
            if (savedInstanceState == null) viewModel.deepLink.value = deepLink
        }

        // The start-up version check: the gate waits on its result.
        appUpdateViewModel.viewModelScope.launch { AppTaskContinuation(this@MainActivity, appUpdateViewModel, 4).invoke(this) }

        // The maintenance and message values are cast, so those flows must hold a Boolean and a
        // String; any other value, or null, throws here. A missing versionName becomes an empty
        // string.
        setContent {
            VersionGateContent(
                appUpdateViewModel.updateState.collectAsState().value,
                thisDayViewModel.maintenanceFlow.collectAsState().value as Boolean,
                thisDayViewModel.messageFlow.collectAsState().value as String,
                packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
            )
        }
    }

    /**
     * Undoes both registrations from onCreate before the activity is torn down.
     */
    override fun onDestroy() {
        val auth = FirebaseAuth.getInstance()
        auth.removeAuthStateListener(authStateListener)
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val appCheck = FirebaseAppCheck.getInstance()
        // Passing false lets App Check reuse a still-valid cached token. Both listeners are empty,
        // so only the fetch itself matters.
        val tokenTask = appCheck.getAppCheckToken(false)
        tokenTask.addOnSuccessListener { }
            .addOnFailureListener { }

        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            if (uid != null) {
                val db = FirebaseFirestore.getInstance()
                // One timestamp is shared by the activity update, the stored stamp and the
                // location task.
                val now = System.currentTimeMillis()
                // Runs before the inactivity check, so it happens even when the session is then
                // ended.
                LastActiveUpdater.updateLastActive(now)

                val prefs = getSharedPreferences("kinovia_prefs", Context.MODE_PRIVATE)
                // 0 means no stamp yet, on first use or after the removal below, and skips the
                // idle check.
                val lastActive = prefs.getLong("last_active_timestamp", 0L)
                // Sign out after more than 30 days without activity
                if (lastActive != 0L && System.currentTimeMillis() - lastActive > 2592000000L) {
                    // The limit 2,592,000,000 ms is 30 × 86,400,000 ms. A stamp 31 days old gives
                    // a gap of 2,678,400,000 ms, so registered callbacks are disposed and the
                    // stamp is removed, letting the next sign-in start unchecked. The user is then
                    // signed out and the return skips every step below.
                    CallbackRegistry.disposeAll()
                    prefs.edit().remove("last_active_timestamp").apply()
                    FirebaseAuth.getInstance().signOut()
                    return
                }
                // Stored on every resume that passes, so the idle gap is measured between resumes.
                prefs.edit().putLong("last_active_timestamp", now).apply()

                AppUtils.saveFcmToken(null)

                // Show safety notice popup
                val safetyPrefs = getSharedPreferences("kinovia_prefs", Context.MODE_PRIVATE)
                // Same preferences file as prefs, keyed per account, e.g. safety_notice_shown_abc
                // for uid abc.
                val safetyKey = "safety_notice_shown_${uid}"

                if (!safetyPrefs.getBoolean(safetyKey, false)) {
                    // This method never writes the key, so a failed read leaves the notice pending
                    // and the next resume tries again.
                    val resolvedUserTask = db.collection("users").document(uid).get()
                    // The user snapshot, the preferences, the key and this activity go to
                    // DispatchLambda with kind 9.
                    resolvedUserTask.addOnSuccessListener { snapshot ->
                        DispatchLambda(this, safetyPrefs, safetyKey, 9)(snapshot)
                    }
                        .addOnFailureListener { }
                }

                val hasFineLoc = AppContextHolder.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val hasCoarseLoc = AppContextHolder.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

                // Either precision is enough to read the last location.
                if (hasFineLoc || hasCoarseLoc) {
                    val locationClient = fusedLocationClient
                    // lastLocation can be null when the device has no recent fix, and then nothing
                    // is sent.
                    locationClient.lastLocation.addOnSuccessListener { location ->
                        // Geocoding blocks, so the task runs off the main thread.
                        if (location != null) Thread(LocationUpdateTask(this, db, uid, location, now)).start()
                    }
                        .addOnFailureListener { }
                }
            }
        }
    }
}
