package u4

/** datastore-preferences' Preferences.Key under its shrunk name (a preference's key, as AppTaskContinuation case 19 casts it). */
typealias e_2 = androidx.datastore.preferences.core.Preferences.Key<*>
