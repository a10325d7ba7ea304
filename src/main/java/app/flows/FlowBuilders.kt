package app.flows

import app.family2.FamilyDataLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * kotlinx-coroutines' flow builders under the name the family loaders call them by.
 */
internal object FlowBuilders {
    /** callbackFlow running one of FamilyDataLoader's producer bodies. */
    fun create(loader: FamilyDataLoader): Flow<Any?> = callbackFlow<Any?> {
        with(loader) { load() }
    }
}
