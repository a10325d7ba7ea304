package c

/** ManagedActivityResultLauncher (rememberLauncherForActivityResult's result) by its input type. */
typealias o_2<I> = androidx.activity.compose.ManagedActivityResultLauncher<I, *>
