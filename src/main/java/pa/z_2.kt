package pa

/** The runtime's Applier, under the name compiled code declares the composer's applier (`b1.k0_2.a`) with. */
typealias z_2 = androidx.compose.runtime.Applier<*>
