package app.state

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx-coroutines' ProducerScope (a callbackFlow's body), under the name the document listeners use. */
typealias ResultCallback<T> = ProducerScope<T>
