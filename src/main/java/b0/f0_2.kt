package b0

/** The fill modifier (`o1_2.c`, fillMaxSize) under the type compiled code declares it with. */
typealias f0_2 = androidx.compose.ui.Modifier
