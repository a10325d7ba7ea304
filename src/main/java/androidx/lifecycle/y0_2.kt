package androidx.lifecycle

/** ViewModel under the obfuscated name compiled app code declares its view-model fields with. */
typealias y0_2 = ViewModel
