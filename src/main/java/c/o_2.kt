package c

/** ManagedActivityResultLauncher (rememberLauncherForActivityResult's result), whatever its input type. */
typealias o_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
