/*
 * DispatchHolder keeps two untyped slots, primary and secondary, plus a kind tag, and every
 * constructor sets kind and fills the slots for one role. Methods cast the slots to the types
 * their role expects, so calling a method on an instance built for another role fails with
 * ClassCastException. The roles include a preference-backed timestamp store with an in-memory map,
 * Firestore transaction helpers, a persisted installation JSON file, a cache of Play services
 * availability per minimum version, fragment lifecycle forwarding with performance traces, Remote
 * Config rollout parsing and a loader dump. Members that implement the inherited interfaces branch
 * on kind where several roles share one name, as cancel, get and toString do.
 */
package app.core

import a5.i0_2
import a5.p_2
import a5.x_2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.util.Pair
import android.util.SparseIntArray

import androidx.lifecycle.c0_2
import androidx.lifecycle.c1_2

import c6.o_2

import app.family.n4_2

import com.google.android.gms.common.api.internal.h0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.perf.metrics.Trace

import f1.k0_2

import fd.d1_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

import jb.y_2

import kotlin.jvm.internal.z_2

import app.pipeline.f0_2
import app.pipeline.s_2
import app.pipeline.t_2

import na.e0_2

import nc.a0_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import p2.m0_2
import p2.n1_2
import p2.o1_2
import p2.s1_2
import p2.t1_2

import pa.r0_2

import q.b0_2
import q.r_2

import r2.u_2

/**
 * Implements several small interfaces at once. Which override is meaningful depends on the
 * constructor used, because each override reads the slots with casts that match one constructor.
 * For example, then() expects primary to be an s0.m_2 and secondary a Pair, while e() expects
 * primary to be an f0.x_2 and secondary a b0_2.
 */
class DispatchHolder : b7.b_2, Continuation<Any?, Any?>, b1.g_2, s6.a_2, t1_2, k0_2, o1.i,
    n1_2, r0_2 {

    // Selects which of the merged behaviours this instance carries.
    @JvmField
    val kind: Int

    /**
     * The first slot, whose type depends on the constructor. Examples are SharedPreferences, a
     * list of strings, a SparseIntArray, a tracker list or a transaction. It is a var because
     * getPersistedInstallationFile and hasWakeLockPermission fill it lazily from null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second slot, typed by the constructor like primary. It is a var because
     * hasAccessNetworkStatePermission caches its Boolean here on first use.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Process-wide slot read and filled by getInstance.
         */
        @JvmField
        var instance: DispatchHolder? = null

        /**
         * Synchronized on the companion, so concurrent first calls create one holder. That holder
         * has kind 0 and both slots null, and later calls return the same object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DispatchHolder {
            if (instance == null) {
                val holder = DispatchHolder(0, false)
                holder.primary = null
                holder.secondary = null
                instance = holder
            }
            return instance!!
        }

        /**
         * Key under which recordTimestamp stores the first time a name was seen. For example,
         * "news" gives "news|S|cre".
         */
        @JvmStatic
        fun buildCreateKey(topicOrFilterName: String): String {
            return "$topicOrFilterName|S|cre"
        }

        /**
         * Joins the three parts with "|T|" between the name and the sender and "|" before the
         * application id. For example, ("news", "123", "app") gives "news|T|123|app".
         */
        @JvmStatic
        fun buildTripleKey(
            topicOrFilterName: String,
            senderId: String,
            applicationId: String,
        ): String {
            return topicOrFilterName + "|T|" + senderId + "|" + applicationId
        }
    }

    /**
     * General form used when the caller already has both slot values.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null. The Boolean only separates this overload from constructor(kind),
     * which fills the slots per kind. A null slot is what the lazy permission checks and
     * getPersistedInstallationFile expect before first use.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 1: primary holds the app-id SharedPreferences and secondary holds the in-memory map
     * that recordTimestamp fills and clearAll empties.
     */
    constructor(context: Context) {
        kind = 1

        secondary = q.e_2(0)
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        primary = sharedPreferences

        // The marker file lives in noBackupFilesDir, which Android excludes from backup. If the
        // marker is missing while the preferences already hold entries, the entries did not come
        // from this install's own writes, so they are cleared once the marker has been created.
        val oldDir = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!oldDir.exists()) {
            try {
                if (oldDir.createNewFile()) {
                    // Locks on this, the same monitor used by the synchronized clearAll and
                    // recordTimestamp, so the emptiness check cannot interleave with them.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        clearAll()
                    }
                }
            } catch (e: IOException) {
                // A failed marker creation leaves the preferences untouched. Because the marker
                // still does not exist, the next construction tries again.
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    val exceptionMessage = e.message.toString()
                    if (exceptionMessage.length != 0) {
                        "Error creating file in no backup dir: ".plus(exceptionMessage)
                    }
                }
            }
        }
    }

    /**
     * Kind 7: builds a description of target. add stores entries of the form "name=value", and
     * toString wraps them in the target's simple class name.
     */
    constructor(target: Any?) {
        kind = 7
        secondary = target
        primary = ArrayList<String>()
    }

    /**
     * Kind 15 and kind 25 get their own slot pairs. Kind 25 gets two AtomicLong counters. Every
     * other kind gets an empty SparseIntArray cache plus the availability checker used by
     * resolveAvailability.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                primary = za.d_2()
                secondary = r_2(16)
            }
            25 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            else -> {
                val availability = v7.d_2.e
                primary = SparseIntArray()
                secondary = availability
            }
        }
    }

    /**
     * Kind 21: primary holds the request value printed by toString as Request{url=...}, and
     * secondary wraps the completer taken from arg1.c.
     */
    constructor(arg1: s0.m_2) {
        kind = 21
        val msg = arg1.b as ld.a_2
        primary = msg

        val completer = arg1.c as n4_2
        secondary = a0.a_2(completer)
    }

    /**
     * Kind 5: secondary starts at 0 and acts as the once-only guard that cancel flips to 1.
     */
    constructor(b2: b1.f0_2) {
        kind = 5
        primary = b2
        secondary = l1.a_2(0)
    }

    /**
     * Kind 17: obtains the loader view model from the store under the key
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the class name. A null class
     * name means a local or anonymous class, which is rejected before the lookup.
     */
    constructor(owner: androidx.lifecycle.u_2, store: c1_2) {
        kind = 17
        primary = owner
        val extras = f5.a_2.b
        val provider = y_2(store, i5.b_2.d, extras)
        val modelClass = z_2.a(i5.b_2::class.java)
        val className = modelClass.b()
        if (className == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        secondary = provider.N("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as i5.b_2
    }

    /**
     * Kind 14: stores the status together with its description.
     */
    constructor(b2: fd.n1_2, description: Any?) {
        kind = 14
        m6.g_2.q(b2, "status")
        primary = b2
        secondary = description
    }

    /**
     * Kind 20: pairs a transaction with its FirebaseFirestore instance for addSetToTransaction,
     * addUpdateToTransaction and getDocumentsInTransaction.
     */
    constructor(b2: e0_2, firestore: FirebaseFirestore) {
        kind = 20
        primary = b2
        secondary = firestore
    }

    /**
     * Kind 2: starts an empty tracker list for the dispatch methods. s2 supplies the v that each
     * dispatch call forwards to first.
     */
    constructor(s2: i0_2) {
        kind = 2
        primary = CopyOnWriteArrayList<x_2>()
        secondary = s2
    }

    /**
     * Kind 28: note that the queue goes into primary and the backfiller into secondary, the
     * reverse of the parameter order. start reads primary as the queue.
     */
    constructor(backfiller: pa.d_2, asyncQueue: wa.f_2) {
        kind = 28
        secondary = backfiller
        primary = asyncQueue
    }

    /**
     * Kind 11: primary stays null until getPersistedInstallationFile resolves and caches the file.
     */
    constructor(b2: z8.g_2) {
        kind = 11
        secondary = b2
    }

    /**
     * Kind 27: detects the development platform. If the Unity version string resource exists, the
     * result is ("Unity", that string). Otherwise, if the Flutter notices asset opens, the result
     * is ("Flutter", null). If neither exists, both slots are null.
     */
    constructor(m_: s0.m_2, unused: Byte) {
        kind = 27

        val applicationContext = m_.b as Context

        val unityVersinoId: Int =
            s9.f_2.d(applicationContext, "com.google.firebase.crashlytics.unity_version", "string")

        if (unityVersinoId != 0) {
            primary = "Unity"
            secondary = applicationContext.resources.getString(unityVersinoId)
        } else {
            //checkForFlutter
            var mValue = false
            // Opening the asset is used purely as an existence test. The stream is closed at once,
            // and an IOException means the asset is absent, leaving mValue false.
            if (applicationContext.assets != null) {
                try {
                    val fpbmapStream =
                        applicationContext.assets.open("flutter_assets/NOTICES.Z")
                    fpbmapStream?.close()
                    mValue = true
                } catch (ignored: IOException) {
                }
            }

            if (mValue) {
                primary = "Flutter"
                secondary = null
            } else {
                primary = null
                secondary = null
            }
        }

    }

    /**
     * Kind 12: primary selects a key for an element, and secondary counts elements per key for
     * e().
     */
    constructor(b2: f0.x_2) {
        kind = 12
        primary = b2
        secondary = b0_2()
    }

    /**
     * A negative limit in tracker.v returns the list from primary unchanged. Otherwise that list
     * is passed to sd.l_2.D0 together with a value built from the tracker, the index, the limit
     * and tracker.E(tracker.b, limit).
     */
    override fun b(index: Int?): List<*> {
        val b2 = primary as k0_2
        val baseList = b2.b(null)

        val tracker = secondary as e1.k_2
        val limit = tracker.v
        if (limit < 0) {
            return baseList
        }
        return sd.l_2.D0(
            ie.a_2.J(
                tracker,
                index,
                limit,
                tracker.E(
                    tracker.b,
                    limit
                )
            ),
            baseList
        )
    }

    /**
     * Two values count as the same when the selector in primary maps them to equal keys, using
     * equals. For example, a selector returning an id treats two objects with id 5 as the same
     * even if they differ in other fields.
     */
    override fun h(first: Any?, second: Any?): Boolean {
        val keySelector = primary as f0.x_2
        val firstKey = keySelector.b(first)
        val secondKey = keySelector.b(second)
        return firstKey == secondKey
    }

    /**
     * Forwards scope and value to the function held in primary and returns its result.
     */
    override fun c(scope: o1.b_2, value: Any?): Any? {
        return (primary as ge.e_2).invoke(scope, value)
    }

    /**
     * Forwards value to the function held in secondary.
     */
    override fun d(value: Any?): Any? {
        return (secondary as ge.c_2).invoke(value)
    }

    /**
     * Delegates to the k0_2 in primary, while g answers true without consulting it.
     */
    override fun f(): Boolean {
        return (primary as k0_2).f()
    }

    override fun g(): Boolean {
        return true
    }

    /**
     * Passes secondary as the argument to primary's f and returns what it yields.
     */
    override fun apply(): o1_2 {
        return (primary as m0_2).f(secondary)
    }

    /**
     * Acts only for kind 5. compareAndSet(0, 1) succeeds on the first cancel, so a later cancel
     * finds 1 and does not invoke the callback in primary again.
     */
    override fun cancel() {
        when (kind) {
            5 -> {
                if ((secondary as l1.a_2).compareAndSet(0, 1)) {
                    (primary as b1.f0_2).invoke()
                }
                return
            }
            else -> return
        }
    }

    /**
     * Kind 3 builds an a7.d_2 from the context in primary and the transport in secondary. Other
     * kinds build a g7.h_2 with new clocks and a scheduled value fetched from primary on each
     * call, so repeated calls return separate objects.
     */
    override fun get(): Any? {
        when (kind) {
            3 -> {
                val context = (primary as b7.c_2).a as Context
                val transport = (secondary as yb.c_2).get() as a2.b_2
                return a7.d_2(context, transport)
            }
            else -> {
                val eventClock = za.d_2()
                val uptimeClock = pd.c_2()
                val scheduled = (primary as qd.a_2).get()
                val provider = secondary as qd.a_2
                return g7.h_2(eventClock, uptimeClock, g7.a_2.f, scheduled as g7.j_2, provider)
            }
        }
    }

    /**
     * Limits how many elements of the set may share one key. Counts are reset first, then the set
     * is walked in its linked order. An element whose key has already been counted seven times is
     * removed. For example, nine elements with the same key keep the first seven and lose the last
     * two.
     */
    override fun e(scope: s1_2) {
        val counts = secondary as b0_2
        counts.a()
        val set = scope.b as q.d0_2
        val elements = set.b
        val metadata = set.c
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the element's metadata word, and
            // Int.MAX_VALUE ends the chain. It is read before the element may be removed, so
            // removal does not break the walk.
            val next = ((metadata[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as f0.x_2).b(element)
            val slot = counts.d(key)
            var count = if (slot >= 0) counts.c[slot] else 0
            if (count == 7) {
                scope.remove(element)
            } else {
                count++
                counts.g(count, key)
            }
            index = next
        }
    }

    /**
     * Clears the pending entry for this key from holder.c while holding the holder's lock, then
     * passes the task through unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val holder = primary as s0.m_2
        val key = secondary as Pair<*, *>
        synchronized(holder) {
            (holder.c as q.e_2).remove(key)
            return task
        }
    }

    override fun j(request: ac.d_2): Boolean {
        return true
    }

    /**
     * Schedules the backfill task on the async queue in primary under the INDEX_BACKFILL timer,
     * using the interval from pa.d_2.f.
     */
    override fun start() {
        val interval = pa.d_2.f
        val asyncQueue = primary as wa.f_2
        val backfillTask = ac.n_2(this, 16)
        asyncQueue.a(wa.e_2.INDEX_BACKFILL, interval, backfillTask)
    }

    /**
     * Kind 7 lists the added entries, kind 17 describes the loader manager, kind 21 shows the
     * request, and other kinds use the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            7 -> {
                // Example: target of class Foo with add(3, "id") and add("x", "tag") produces
                // "Foo{id=3, tag=x}". No separator follows the last entry.
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val entries = primary as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            17 -> {
                val builder = StringBuilder(128)
                builder.append("LoaderManager{")
                // The identity hash, in hex, tells apart managers whose owner prints the same.
                builder.append(Integer.toHexString(System.identityHashCode(this)))
                builder.append(" in ")
                m6.g_2.h(primary as androidx.lifecycle.u_2, builder)
                return builder.append("}}").toString()
            }
            21 -> return "Request{url=" + (primary as ld.a_2) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Appends "name=value" to the list that toString joins, preserving call order.
     */
    fun add(value: Any?, name: String) {
        (primary as ArrayList<String>).add("$name=$value")
    }

    /**
     * Writes one block per loader in the view model from secondary, indented under prefix. Nothing
     * is written when there are no loaders. Lines about started, abandoned or task state appear
     * only when those fields are set.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val loaderViewModel = secondary as i5.b_2
        if (loaderViewModel.b.i() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = "$prefix    "
            var index = 0
            while (index < loaderViewModel.b.i()) {
                val info = loaderViewModel.b.k(index) as i5.a_2
                writer.print(prefix)
                writer.print("  #")
                writer.print(loaderViewModel.b.g(index))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                var data: Any? = null
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.l)
                val loader = info.l
                val loaderPrefix = "$innerPrefix  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.a)
                if (loader.b || loader.e) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.b)
                    writer.print(" mContentChanged=")
                    writer.print(loader.e)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.c || loader.d) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.c)
                    writer.print(" mReset=")
                    writer.println(loader.d)
                }
                if (loader.g != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.g)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.h != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.h)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.n != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.n)
                    val callbacks = info.n
                    val callbacksPrefix = "$innerPrefix  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val value = info.e
                // The sentinel c0_2.k marks data that has not been set. In that case data stays
                // null and null is what gets formatted.
                if (value !== c0_2.k) {
                    data = value
                }
                val builder = StringBuilder(64)
                m6.g_2.h(data, builder)
                writer.println(builder.append("}").toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(info.c > 0)
                index++
            }
        }
    }

    /**
     * Synchronized with recordTimestamp, so the map and the stored preferences are emptied
     * together. commit writes the removal synchronously.
     */
    @Synchronized
    fun clearAll() {
        (secondary as q.e_2).clear()
        (primary as SharedPreferences).edit().clear().commit()
    }

    /**
     * Kind 2 role: first forwards the event to the manager of v, when v exists, with true, then
     * walks the tracker list in primary. The CopyOnWriteArrayList lets trackers be added during
     * the walk without a ConcurrentModificationException.
     */
    fun dispatchCreated(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchCreated(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchActivityCreated(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchActivityCreated(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchAttach(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchAttach(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchStart(z: Boolean) {
        val hostContext = (secondary as i0_2).t.k
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchStart(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchResume(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchResume(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchPause(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchPause(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchStop(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchStop(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchSaveState(z: Boolean) {
        val hostContext = (secondary as i0_2).t.k
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchSaveState(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchDestroy(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchDestroy(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchViewDestroyed(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchViewDestroyed(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    fun dispatchDetach(z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchDetach(true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
        }
    }

    /**
     * Builds one rollout entry per element of the container's JSON array, all stamped with the
     * container's fetch time. A JSONException on any element aborts the whole parse and is
     * rethrown wrapped in zb.c_2.
     */
    fun parseRolloutsState(configContainer: ac.h_2): dc.d_2 {
        val configDescriptions: JSONArray = configContainer.g
        val fetchedTime = configContainer.f
        val rollouts = HashSet<dc.e_2>()
        var i = 0
        while (i < configDescriptions.length()) {
            try {
                val rollout = configDescriptions.getJSONObject(i)
                val rolloutId: String? = rollout.getString("rolloutId")
                val affectedParamKeys = rollout.getJSONArray("affectedParameterKeys")
                // Logs a warning when a rollout lists more than one affected key, because only the
                // first key is kept.
                if (affectedParamKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedParamKeys
                        )
                    )
                }
                // optString with a default yields "" when the key array is empty, so paramKey is
                // not null here.
                val paramKey: String? = affectedParamKeys.optString(0, "")
                val latestParams = (primary as ac.f_2).c()
                var rolloutParamDefaultValue: String?
                if (latestParams != null) {
                    rolloutParamDefaultValue = try {
                        latestParams.b.getString(paramKey)
                    } catch (ignored: JSONException) {
                        null
                    }
                } else {
                    rolloutParamDefaultValue = null
                }
                if (rolloutParamDefaultValue == null) {
                    val defaultParams = (secondary as ac.f_2).c()
                    var serverParamDefaultValue: String? = null
                    if (defaultParams != null) {
                        try {
                            serverParamDefaultValue = defaultParams.b.getString(paramKey)
                        } catch (ignored: JSONException) {
                        }
                    }
                    rolloutParamDefaultValue = serverParamDefaultValue ?: ""
                }

                val builder = dc.b_2()

                if (rolloutId == null) throw NullPointerException("Null rolloutId")
                builder.a = rolloutId

                val string: String? = rollout.getString("variantId")
                if (string == null) throw NullPointerException("Null variantId")
                builder.b = string

                if (paramKey == null) throw NullPointerException("Null parameterKey")
                builder.c = paramKey

                builder.d = rolloutParamDefaultValue
                builder.e = fetchedTime
                // Sets bit 1 of builder.f before a() builds the entry.
                builder.f = (builder.f.toInt() or 1).toByte()
                val value = builder.a()

                rollouts.add(value)
                i++
            } catch (e: JSONException) {
                throw zb.c_2("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return dc.d_2(rollouts)
    }

    /**
     * Reads one document inside the transaction. Using the transaction after its update callback
     * throws. If mutations are already queued in transaction.c, the read fails with
     * INVALID_ARGUMENT, because reads must precede writes. Otherwise a batch-get request is sent
     * and its result is fed through the transaction's handler and then through this holder's
     * continuation.
     */
    fun getDocumentsInTransaction(documentReference: la.g_2): Task<*> {
        val transaction = primary as e0_2
        val docList = Collections.singletonList(documentReference.a)

        v0.f_2.Q(!transaction.d, "A transaction object cannot be used after its update callback has been invoked.")
        val task: Task<Any?>
        if (transaction.c.size != 0) {
            task = Tasks.forException<Any?>(
                t_2(
                    "Firestore transactions require all reads to be executed before all writes.",
                    s_2.INVALID_ARGUMENT
                )
            )
        } else {
            val datastore = transaction.a
            // The request carries the database name, then one document name per key. With a single
            // key, there is one name.
            val requestBuilder = nc.e_2.C()
            val databaseName = datastore.a.b as String
            requestBuilder.m()
            nc.e_2.z(requestBuilder.b as nc.e_2, databaseName)
            for (key in docList) {
                val documentName = datastore.a.n(key)
                requestBuilder.m()
                nc.e_2.A(requestBuilder.b as nc.e_2, documentName)
            }
            val responses = ArrayList<Any?>()
            val source = TaskCompletionSource<Any?>()
            val channel = datastore.c
            // Double-checked creation of the shared streaming method descriptor. It is built at
            // most once under the a0_2 class lock, and later calls read a0_2.b without locking.
            var method: h0_2? = a0_2.b
            if (method == null) {
                synchronized(a0_2::class.java) {
                    method = a0_2.b
                    if (method == null) {
                        val methodType = d1_2.SERVER_STREAMING
                        val methodName = h0_2.b("google.firestore.v1.Firestore", "BatchGetDocuments")
                        val requestMarshaller = md.b_2(nc.e_2.B())
                        val responseMarshaller = md.b_2(nc.f_2.z())
                        val created = h0_2(methodType, methodName, requestMarshaller, responseMarshaller, true)
                        a0_2.b = created
                        method = created
                    }
                }
            }
            val request = requestBuilder.k() as nc.e_2
            val callback = y_2(datastore, responses, docList, source)
            val callProvider = channel.d
            (callProvider.a as Task<Any?>).continueWithTask((callProvider.b as wa.f_2).a, ac.d_2(15, callProvider, method))
                .addOnCompleteListener(channel.a.a, com.google.firebase.storage.m_2(channel, callback, request, 2))
            task = source.task.continueWithTask(wa.p_2.b, ac.k_2(transaction, 14))
        }
        return task.continueWith(wa.p_2.b, ac.k_2(this, 9))
    }

    /**
     * Resolves the file lazily under a lock on this and caches it in primary. For an app name
     * main, the file is "PersistedInstallation.main.json" in noBackupFilesDir. A copy found in
     * filesDir is moved there. If that move fails, this call returns the filesDir path, while
     * primary already holds the noBackupFilesDir path for later calls.
     */
    fun getPersistedInstallationFile(): File {
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val firebaseAppName = (secondary as z8.g_2).f()
                    val PERSISTED_INSTALLATION_FILE = "PersistedInstallation.$firebaseAppName.json"

                    val app = secondary as z8.g_2
                    app.a()
                    val directBootPath = File(app.a.noBackupFilesDir, PERSISTED_INSTALLATION_FILE)
                    primary = directBootPath

                    if (directBootPath.exists()) {
                        return primary as File
                    }

                    val legacyApp = secondary as z8.g_2
                    legacyApp.a()
                    val legacyStoragePath = File(legacyApp.a.filesDir, PERSISTED_INSTALLATION_FILE)

                    // If file exists at legacy path, move it to the preferable location.
                    if (legacyStoragePath.exists() && !legacyStoragePath.renameTo(primary as File)) {
                        Log.e(
                            "PersistedInstallation",
                            "Unable to move the file from back up to non back up directory",
                            IOException(
                                "Unable to move the file from back up to non back up directory"
                            )
                        )
                        return legacyStoragePath
                    }
                }
            }
        }

        return primary as File
    }

    /**
     * Reads the whole file in 16384-byte chunks and parses it. A missing or unparsable file gives
     * an empty JSONObject. In that case the strings fall back to null, the longs to 0 and the
     * status index to 0.
     */
    fun readPersistedInstallation(): eb.b_2 {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { inputStream ->
                var nRead = inputStream.read(data, 0, 16384)
                while (nRead >= 0) {
                    buffer.write(data, 0, nRead)
                    nRead = inputStream.read(data, 0, 16384)
                }
            }
            JSONObject(buffer.toString())
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val registrationStatusValue = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationTimeInMillis = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)

        val setFlags = ((0 or 2) or 1).toByte()
        // The stored Status is an index into the array from t4.h_2.c(5). A resulting registration
        // status of 0 is rejected with NullPointerException.
        val registrationStatus = t4.h_2.c(5)[registrationStatusValue]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // builtFlags is 3 here, so the record is returned whenever the registration status is
        // non-zero.
        val builtFlags = ((setFlags.toInt() or 2) or 1).toByte()
        if (builtFlags.toInt() == 3 && registrationStatus != 0) {
            // The arguments go in the order expiresInSecs, then token creation time. Keep this in
            // step with writePersistedInstallation, which stores field e as ExpiresInSecs and
            // field f as TokenCreationEpochInSecs.
            return eb.b_2(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationTimeInMillis, fisError)
        }
        // Collect the names of the properties that were never set.
        val missing = StringBuilder()
        if (registrationStatus == 0) {
            missing.append(" registrationStatus")
        }
        if ((builtFlags.toInt() and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((builtFlags.toInt() and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(u_2.q("Missing required properties:", missing))
    }

    /**
     * Writes the record as UTF-8 JSON to a temporary file in filesDir, then renames that file over
     * the persisted file. JSON and IO failures are swallowed, so a failed write leaves the earlier
     * file as it was.
     */
    fun writePersistedInstallation(installation: eb.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", installation.a)
            // Status is stored through t4.h_2.b, the counterpart of the index lookup in
            // readPersistedInstallation.
            json.put("Status", t4.h_2.b(installation.b))
            json.put("AuthToken", installation.c)
            json.put("RefreshToken", installation.d)
            json.put("TokenCreationEpochInSecs", installation.f)
            json.put("ExpiresInSecs", installation.e)
            json.put("FisError", installation.g)

            val app = secondary as z8.g_2
            app.a()
            val tmp = File.createTempFile(
                "PersistedInstallation", "tmp",
                app.a.filesDir
            )
            val output = FileOutputStream(tmp)

            try {
                output.write(json.toString().toByteArray(Charsets.UTF_8))
            } finally {
                output.close()
            }
            // The rename happens only after the stream is closed, so the persisted file is
            // replaced by a fully written copy.
            val isRenameSuccessful = tmp.renameTo(getPersistedInstallationFile())
            if (!isRenameSuccessful) throw IOException("unable to rename the tmpfile to " + "PersistedInstallation")
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Queues a set mutation for the document in the transaction from primary. options.a chooses
     * which of the reader's two parse methods converts data. The precondition comes from
     * transaction.a for the key.
     */
    fun addSetToTransaction(documentReference: la.g_2, data: Any?, options: f0_2) {
        val firestore = secondary as FirebaseFirestore
        firestore.e(documentReference)
        val reader = firestore.g

        v0.a_2.v(
            options,
            "Provided options must not be null."
        )
        val parsed: na.f0_2 = if (options.a) reader.v(data)
        else reader.w(data)

        val b2 = primary as e0_2
        val key = documentReference.a
        val docMutation = parsed.a(key, b2.a(key))
        val docMutationList = Collections.singletonList(docMutation)

        v0.f_2.Q(!b2.d, "A transaction object cannot be used after its update callback has been invoked.")
        // The mutation goes into transaction.c, whose non-emptiness makes later
        // getDocumentsInTransaction calls fail. The key is also recorded in transaction.f.
        b2.c.addAll(docMutationList)
        b2.f.add(key)
    }

    /**
     * Queues an update built from the parsed fields in updateOpts and a precondition from
     * transaction.b.
     */
    fun addUpdateToTransaction(documentReference: la.g_2, updateOpts: na.f0_2) {
        (secondary as FirebaseFirestore).e(documentReference)

        val transaction = primary as e0_2
        val mKey = documentReference.a

        try {
            val docPrecondition = transaction.b(mKey)
            val docMutation =
                ra.l_2(
                    mKey,
                    updateOpts.a,
                    updateOpts.b,
                    docPrecondition,
                    updateOpts.c
                )
            val docMutationList = Collections.singletonList(docMutation)

            v0.f_2.Q(!transaction.d, "A transaction object cannot be used after its update callback has been invoked.")
            transaction.c.addAll(docMutationList)
        } catch (e: t_2) {
            // A t_2 from building the precondition is stored on the transaction instead of being
            // thrown, so the caller's update step does not fail at this point.
            transaction.e = e
        }
        // The key is recorded even when the mutation could not be built.
        transaction.f.add(mKey)
    }

    /**
     * Returns 0 at once for clients that do not need Play services. Otherwise it uses the cached
     * result for minApkVersion when present. Next, if a higher minimum version is cached as 0, the
     * answer is 0 without asking the checker. For example, with {12000: 0} cached, a request for
     * 11000 yields 0. Otherwise the checker in secondary is asked, and its answer is cached.
     */
    fun resolveAvailability(context: Context, apiClient: com.google.android.gms.common.api.g_2): Int {
        com.google.android.gms.common.internal.f0_2.g(context)
        com.google.android.gms.common.internal.f0_2.g(apiClient)
        if (!apiClient.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = apiClient.minApkVersion
        val knownIssue = getCachedAvailability(minApkVersion)
        if (knownIssue != -1) return knownIssue
        val availability = primary as SparseIntArray
        synchronized(availability) {
            var result = 0
            var i = 0
            while (true) {
                if (i >= availability.size()) {
                    result = -1
                    break
                }
                val key = availability.keyAt(i)
                if (key > minApkVersion && availability.get(key) == 0) {
                    break
                }
                i++
            }
            if (result == -1) result = (secondary as v7.d_2).c(context, minApkVersion)
            availability.put(minApkVersion, result)
            return result
        }
    }

    /**
     * Returns -1 when no result is cached for the version, which resolveAvailability reads as "not
     * yet known".
     */
    fun getCachedAvailability(minApkVersion: Int): Int {
        val availability = primary as SparseIntArray
        synchronized(availability) {
            return availability.get(minApkVersion, -1)
        }
    }

    /**
     * Checks once and caches the Boolean in secondary. A result of 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        return secondary as Boolean
    }

    /**
     * Same caching as the network-state check, but stored in primary.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (primary == null) {
            primary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        primary as Boolean
        return primary as Boolean
    }

    /**
     * After forwarding the event, each tracker starts a Trace named "_st_" plus the fragment's
     * simple class name, for example "_st_HomeFragment". The trace records the parent fragment and
     * the hosting activity, and is stored under the fragment. When the frame recorder is active, a
     * start snapshot is saved too.
     */
    fun dispatchFragmentResumed(f: p_2, z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchFragmentResumed(f, true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
            mb.e_2.f.b(
                "FragmentMonitor %s.onFragmentResumed",
                f.javaClass.simpleName
            )
            val a = "_st_" + f.javaClass.simpleName
            val context = lifecycleTracker.c
            val perfSession = lifecycleTracker.b
            val fpms = lifecycleTracker.d
            val trace = Trace(a, context, perfSession, fpms)

            trace.start()

            val parent = f.y
            trace.putAttribute(
                "Parent_fragment",
                if (parent == null) "No parent" else parent.javaClass.simpleName
            )
            if (f.w?.f != null) {
                trace.putAttribute(
                    "Hosting_activity",
                    f.w!!.f.javaClass.simpleName
                )
            }

            lifecycleTracker.a.put(f, trace)

            val recorder = lifecycleTracker.e
            // An inactive recorder only logs. A fragment that already has a sub-recording is
            // refused rather than overwritten.
            if (!recorder.d) {
                mb.f_2.e.a()
            } else if (recorder.c.containsKey(f)) mb.f_2.e.b(
                "Cannot start sub-recording because one is already ongoing with the key %s",
                f.javaClass.simpleName
            )
            else {
                val snapshotResult: wb.e_2 = recorder.a()
                if (snapshotResult.b()) {
                    val recorderSnapshot = snapshotResult.a() as qb.d_2
                    recorder.c.put(f, recorderSnapshot)
                } else {
                    mb.f_2.e.b(
                        "startFragment(%s): snapshot() failed",
                        f.javaClass.simpleName
                    )
                }
            }
        }
    }

    /**
     * Pairs with dispatchFragmentResumed. It removes the fragment's trace and turns the frame
     * counts into differences since the resume snapshot. It then attaches them to the trace and
     * stops it. A fragment with no stored trace is logged and skipped.
     */
    fun dispatchFragmentPaused(f: p_2, z: Boolean) {
        val v = (secondary as i0_2).v
        if (v != null) {
            v.o().l.dispatchFragmentPaused(f, true)
        }

        val iterator = (primary as CopyOnWriteArrayList<x_2>).iterator()
        while (iterator.hasNext()) {
            val elementaryLifecycleTracker = iterator.next()
            if (z) {
                elementaryLifecycleTracker.javaClass
            }
            val lifecycleTracker = elementaryLifecycleTracker.a
            val logger = mb.e_2.f
            logger.b(
                "FragmentMonitor %s.onFragmentPaused ",
                f.javaClass.simpleName
            )
            val traces = lifecycleTracker.a
            if (!traces.containsKey(f)) {
                logger.g(
                    "FragmentMonitor: missed a fragment trace from %s",
                    f.javaClass.simpleName
                )
                continue
            }
            val trace = traces[f] as Trace?
            traces.remove(f)

            val recorder = lifecycleTracker.e
            val recordings = recorder.c
            val recorderLogger = mb.f_2.e
            val stopResult: wb.e_2
            if (!recorder.d) {
                recorderLogger.a()
                stopResult = wb.e_2()
            } else if (!recordings.containsKey(f)) {
                recorderLogger.b(
                    "Sub-recording associated with key %s was not started or does not exist",
                    f.javaClass.simpleName
                )
                stopResult = wb.e_2()
            } else {
                // Removing the start snapshot here lets a later resume of the same fragment start
                // a new sub-recording.
                val startSnapshot = recordings.remove(f) as qb.d_2
                val currentResult: wb.e_2 = recorder.a()
                if (!currentResult.b()) {
                    recorderLogger.b("stopFragment(%s): snapshot() failed", f.javaClass.simpleName)
                    stopResult = wb.e_2()
                } else {
                    val endSnapshot = currentResult.a() as qb.d_2
                    // Example: a start snapshot of (100, 5, 1) and an end snapshot of (160, 9, 1)
                    // give 60 total, 4 slow and 0 frozen frames.
                    val totalFrames = endSnapshot.a - startSnapshot.a
                    val slowFrames = endSnapshot.b - startSnapshot.b
                    val frozenFrames = endSnapshot.c - startSnapshot.c
                    stopResult = wb.e_2(qb.d_2(totalFrames, slowFrames, frozenFrames))
                }
            }
            if (!stopResult.b()) {
                logger.g(
                    "onFragmentPaused: recorder failed to trace %s",
                    f.javaClass.simpleName
                )
                continue
            }
            wb.h_2.a(trace, stopResult.a() as qb.d_2)
            trace!!.stop()
        }
    }


    /**
     * On the first call for a name, stores the current time as a string under the create key and
     * caches it. Later calls cache the stored time instead. A stored value that is null or not a
     * number becomes 0. For example, "abc" caches 0.
     */
    @Synchronized
    fun recordTimestamp(topicOrFilterName: String) {
        var timestamp = System.currentTimeMillis()
        val timestampKey = buildCreateKey(topicOrFilterName)
        val preferences = primary as SharedPreferences
        if (!preferences.contains(timestampKey)) {
            val editor = preferences.edit()
            editor.putString(
                buildCreateKey(topicOrFilterName),
                timestamp.toString()
            )
            editor.commit()
        } else {
            val recordedTimestampInString =
                preferences.getString(
                    buildCreateKey(topicOrFilterName),
                    null
                )
            if (recordedTimestampInString == null) {
                timestamp = 0L
            } else {
                timestamp = try {
                    recordedTimestampInString.toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
            }
        }
        (secondary as q.e_2).put(topicOrFilterName, timestamp)
    }


    /**
     * Builds user metadata from input, using the access result in primary and the client's s. When
     * input is null, the client's cached state from l() is used if the o_2.d check on the access
     * result is true. The outcome, which may be null, is then handed to the client in secondary.
     */
    override fun a(input: c6.k_2?) {
        val authAccessResult = primary as q6.g_2
        val client = secondary as d6.i

        val userMetadata: d2.b_2? =
            if (input != null) {
                d6.k_2.c(
                    input,
                    authAccessResult.a,
                    client.s
                )
            } else {
                null
            }

        var finalRolloutsState = userMetadata
        if (userMetadata == null) {
            if ((o_2.d(authAccessResult, d6.k_2.b) as Boolean)) {
                val cachedRolloutsState = client.l()
                if (cachedRolloutsState != null) {
                    finalRolloutsState = cachedRolloutsState
                }
            }
        }
        d6.i.k(client, d6.f_2(finalRolloutsState))
    }


}
