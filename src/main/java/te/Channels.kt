// kotlinx.coroutines channel types under the obfuscated names compiled app code uses.
package te

/** The ProducerScope a callbackFlow hands in (a runtime object, so the real type). */
typealias v_2 = kotlinx.coroutines.channels.ProducerScope<*>
