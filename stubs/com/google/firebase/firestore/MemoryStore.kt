// The documents and snapshot listeners of the Firestore stand-in (not part of the public API).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import java.util.concurrent.locks.ReentrantLock

internal object MemoryStore {
    private val lock = ReentrantLock()
    private val documents = HashMap<ResourcePath, Map<String, Any?>>()
    private val watches = LinkedHashSet<Watch>()
    private val outbox = ArrayList<() -> Unit>()

    fun <T> withLock(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            val outer = lock.holdCount == 1
            val toSend = if (outer) outbox.toList().also { outbox.clear() } else emptyList()
            lock.unlock()
            toSend.forEach { MainThread.post(it) }
        }
    }

    fun read(key: ResourcePath): Map<String, Any?>? = withLock { documents[key] }

    /** Applies all [mutations] or, if one fails, none of them. */
    fun commit(mutations: List<Mutation>) = withLock {
        val now = Timestamp.now()
        val staged = LinkedHashMap<ResourcePath, Map<String, Any?>?>()
        for (m in mutations) {
            val current = if (staged.containsKey(m.key)) staged[m.key] else documents[m.key]
            staged[m.key] = m.apply(current, now)
        }
        for ((key, data) in staged) {
            if (data == null) documents.remove(key) else documents[key] = data
        }
        if (staged.isNotEmpty()) watches.forEach { it.refresh() }
    }

    fun run(spec: QuerySpec): List<Pair<ResourcePath, Map<String, Any?>>> = withLock {
        spec.evaluate(documents.entries.filter { it.key.parent == spec.collection }.map { it.key to it.value })
    }

    fun listen(watch: Watch): ListenerRegistration = withLock {
        watches.add(watch)
        watch.refresh()
        object : ListenerRegistration {
            override fun remove() {
                withLock {
                    watch.removed = true
                    watches.remove(watch)
                }
            }
        }
    }

    /** A snapshot listener; [refresh] queues a delivery when its result changed. */
    abstract class Watch {
        @Volatile
        var removed = false
        private var last: Any? = Unset

        abstract fun current(): Any?
        abstract fun deliver(state: Any?)

        fun refresh() {
            val state = current()
            if (state == last) return
            last = state
            outbox.add { if (!removed) deliver(state) }
        }

        private object Unset
    }

    /** Delivers on the main looper as the real SDK does; without one (a plain JVM) at once. */
    object MainThread {
        fun post(block: () -> Unit) {
            val looper = Looper.getMainLooper()
            if (looper != null) Handler(looper).post(block) else block()
        }
    }
}
