package app.family

/**
 * Where the start-up version check stands. The gate shows a spinner while [Checking], the
 * force-update screen for [UpdateRequired], and the app once [UpToDate].
 */
sealed class AppUpdateState

/** The version config has not been read yet. */
data object Checking : AppUpdateState()

/** No update is needed, or no config arrived in time (the check then lets the app through). */
data object UpToDate : AppUpdateState()
