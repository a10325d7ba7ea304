/*
 * Implements many unrelated interfaces in one class whose behaviour depends on an integer kind and
 * an untyped payload set by its constructors. Constructors fix kind and store a payload such as a
 * Parcel, a content provider client, a settings file, a header map, a change map, sign-in storage,
 * a parent index or a node set. Each method casts payload to the type it needs, so calling a
 * method on an instance built for another purpose fails at the cast. get, then and toString also
 * branch on kind. A companion keeps one shared instance, and runAndWatch can replace payload with
 * a shared watch manager.
 */
package app.dispatch2

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.d0_2
import androidx.lifecycle.u_2

import api.GeoPoint

import changes.ChangeBatch

import collections.Transform

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore

import components.ConfigComponent
import components.Dependency
import components.DependencyWrapper

import core.QueryTarget

import fragments.FragmentHost
import fragments.LaunchRecord

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import layout.SortedNodeSet

import model.Values

import org.json.JSONException
import org.json.JSONObject

import proto.Checks
import proto.ValueProto

import runtime.MultiWatchManager
import runtime.RuntimeErrors
import runtime.SingleWatchManager
import runtime.StateValue
import runtime.States
import runtime.WatchEntry
import runtime.WatchManager

import tasks.TaggedRunnable

import time.Timestamp

import units.SizeValues

class TaggedDelegate :
    d0_2,
    result.ResultCallback,
    Continuation<Any?, Any?>,
    Transform,
    fontquery.ProviderQuery,
    inject.Provider,
    iteration.IterableSource,
    local.IndexStore {

    /**
     * Selects the behaviour of get, then and toString; other methods ignore it and rely only on
     * the payload type.
     */
    val kind: Int
    /**
     * Mutable only because runAndWatch swaps a single watch manager for a shared one; every other
     * method reads it through a cast.
     */
    var payload: Any?

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds a default payload for the kind: 27 gets a parent index, 28 an atomic counter, 29 a
     * depth-ordered node set, and any other kind an empty HashMap (the map p merges changes into).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> this.payload = index.ParentIndex(28)
            28 -> this.payload = AtomicInteger(0)
            29 -> this.payload = SortedNodeSet(layout.NodeOrder.DEFAULT)
            else -> this.payload = HashMap<Any, Any>()
        }
    }

    /**
     * Kind 0 stores the sign-in storage singleton and prepares it before reading. If a default
     * account id is stored, the options saved under its prefixed key are parsed; a JSONException
     * is ignored, so construction still succeeds.
     */
    constructor(context: Context) {
        this.kind = 0
        val helper = SignInStorage.getInstance(context)
        this.payload = helper
        helper.prepare()
        val accountId = helper.getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountId)) {
            val optionsJson = helper.getValue(SignInStorage.prefixedKey("googleSignInOptions", accountId!!))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.c(optionsJson)
                } catch (ignored: JSONException) {
                }
            }
        }
    }

    /**
     * Kind 8; the uri must be non-null or the !! throws. The client is used by query and freed by
     * close.
     */
    constructor(context: Context, uri: Uri?) {
        this.kind = 8
        this.payload = context.contentResolver.acquireUnstableContentProviderClient(uri!!)
    }

    /**
     * The payload starts null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = null
    }

    /**
     * Kind 4; the payload is the settings cache file inside the store's root directory, read later
     * by readCachedSettings.
     */
    constructor(store: settings.FileStore) {
        this.kind = 4
        this.payload = File((store.rootDir as File), "com.crashlytics.settings.json")
    }

    /**
     * Kind 22; each header value must be a Collection and is copied into a mutable list, so
     * addCacheControlHeader can change the copy without touching headers.values.
     */
    constructor(headers: http.Headers) {
        this.kind = 22
        val source: Map<*, *> = headers.values
        val copy = LinkedHashMap<Any?, Any?>()
        for ((key, value) in source) {
            copy[key] = app.collections.CollectionUtils.toMutableList(value as Collection<*>)
        }
        this.payload = copy
    }

    /**
     * Kind 23; the payload holder wraps an editor helper for the field, which setEnabledState
     * reaches through.
     */
    constructor(field: widget.TextField) {
        this.kind = 23
        val spec = snapshot.Holder()
        spec.value = editing.EditorHelper(field)
        this.payload = spec
    }

    /**
     * Kind 1; decodes Base64 (flags 0) into a new Parcel and rewinds it to position 0 so
     * readLongValue and readDimension start at the first value. Reads consume the parcel in order,
     * so callers must read in the order the values were written.
     */
    constructor(encoded: String) {
        this.kind = 1
        val p: Parcel = Parcel.obtain()
        this.payload = p
        val bytes = Base64.decode(encoded, 0)
        p.unmarshall(bytes, 0, bytes.size)
        p.setDataPosition(0)
    }

    companion object {
        /**
         * Shared instance; null until the first getInstance or getOrCreateInstance call.
         */
        var instance: TaggedDelegate? = null

        /**
         * Passes the application context so the shared instance never holds on to an Activity or
         * other short-lived context.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): TaggedDelegate {
            return getOrCreateInstance(context.applicationContext)
        }

        /**
         * Both companion methods synchronize on the companion, so two threads cannot create two
         * instances; once one exists, any later context is ignored.
         */
        @Synchronized
        @JvmStatic
        fun getOrCreateInstance(context: Context): TaggedDelegate {
            instance?.let { return it }
            val newInstance = TaggedDelegate(context)
            instance = newInstance
            return newInstance
        }
    }

    /**
     * Replaces any existing Cache-Control entry, stored under the lowercase key "cache-control",
     * with a list built from the one-element array holding s.
     */
    fun addCacheControlHeader(s: String?) {
        val headers = payload as LinkedHashMap<String, Any?>
        val key = "Cache-Control".lowercase(Locale.ROOT)
        val value = wrappers.CallWrapper.asList(arrayOf(s))
        headers[key] = value
    }

    /**
     * Does nothing when the state is unchanged. When an init callback exists it is removed from
     * the registry under its write lock, so it no longer fires; enabling then applies the
     * registry's current load state to the watcher's target.
     */
    fun setEnabledState(enabled: Boolean) {
        val watcher = ((payload as snapshot.Holder).value as editing.EditorHelper).watcher as emoji.EmojiWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = v4.Registry.get()
                val callback = watcher.initCallback
                Checks.checkNotNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                emoji.EmojiWatcher.applyState(watcher.target, v4.Registry.get().loadState())
            }
        }
    }

    /**
     * A view in edit mode or one that is a text editor takes focus itself; otherwise the current
     * focus in its root is used, falling back to the root's content view. The runnable is posted
     * only when that view has window focus.
     */
    fun requestFocusIfPossible() {
        val view = payload as View?
        if (view != null) {
            val target: View?
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                target = view
            } else {
                target = view.rootView.findFocus()
            }
            val focus = target ?: view.rootView.findViewById<View>(android.R.id.content)
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(TaggedRunnable(focus, 7))
            }
        }
    }

    /**
     * Holds both the instance monitor and the storage lock; apply() writes the cleared preferences
     * asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = payload as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns a copy, so callers cannot change the index; an unknown collectionId gives the shared
     * immutable empty list.
     */
    override fun getCollectionParents(collectionId: String?): MutableList<Any?> {
        val set = (payload as index.ParentIndex).entries[collectionId]
        if (set != null) {
            return ArrayList<Any?>(set)
        }
        return Collections.EMPTY_LIST
    }

    override fun addCollectionParent(path: model.ResourcePath) {
        (payload as index.ParentIndex).add(path)
    }

    /**
     * Runs the provider query with selection "query = ?" bound to selectionArgs. A null client or
     * a RemoteException (logged) gives null instead of throwing.
     */
    override fun query(uri: Uri?, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        val client = payload as ContentProviderClient? ?: return null
        try {
            return client.query(uri!!, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Releases the client acquired by the kind 8 constructor; payload keeps the reference
     * afterwards.
     */
    override fun close() {
        val client = payload as ContentProviderClient?
        client?.release()
    }

    override fun updateEntries(batch: ChangeBatch) {
        // no-op
    }

    override fun offsetFor(target: QueryTarget?): model.IndexOffset {
        return model.IndexOffset.NONE
    }

    override fun indexTypeFor(target: QueryTarget?): Int = 1

    /**
     * Pending launches are consumed oldest first, so results must arrive in the order activities
     * were started. A missing record or an unknown fragment id is logged and the result is
     * dropped.
     */
    override fun onResult(o: Any?) {
        val activityResult = o as result.ActivityResult
        val host = payload as FragmentHost
        val pendingIntentRequestRecord: LaunchRecord? = host.pendingLaunches.pollFirst()
        if (pendingIntentRequestRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = pendingIntentRequestRecord.who
        val requestCode = pendingIntentRequestRecord.requestCode
        val targetFragment = host.store.findByWho(who)
        if (targetFragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        targetFragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Kind 9 wraps the factory's config instance, kind 10 wraps the cached dependency, and any
     * other kind returns the context's package name, throwing if it is null.
     */
    override fun get(): Any {
        when (kind) {
            9 -> {
                val instance = (payload as inject.InstanceFactory).instance
                return ConfigComponent(instance as config.Config)
            }
            10 -> {
                val dependency = (payload as inject.CachedProvider).get()
                return DependencyWrapper(dependency as Dependency)
            }
            else -> {
                val result = ((payload as providers.ContextSource).get() as Context).packageName
                return result ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    /**
     * Truncates toward zero through Number.toInt, e.g. 3.9 becomes 3 and -3.9 becomes -3.
     */
    override fun transform(o: Any?): Any {
        return (o as Number).toInt()
    }

    override fun offsetForGroup(collectionGroup: String): model.IndexOffset = model.IndexOffset.NONE

    override fun updateGroupOffset(collectionGroup: String, offset: model.IndexOffset) {
        // no-op
    }

    /**
     * Payload must be Iterable; the unchecked cast assumes its iterator supports remove.
     */
    override fun iterate(): MutableIterator<Any?> {
        return (payload as Iterable<*>).iterator() as MutableIterator<Any?>
    }

    override fun nextGroupToUpdate(): String? = null

    /**
     * Acts only for a non-null owner when the fragment shows a dialog. The fragment's view becomes
     * the dialog content; a missing view or one already attached to a parent throws
     * IllegalStateException.
     */
    override fun m(o: Any?) {
        val owner: u_2? = o as u_2?
        val dialog = payload as fragments.DialogHost
        if (owner != null && dialog.showsDialog) {
            val view = dialog.view ?: throw IllegalStateException(
                "Fragment $dialog did not return a View from onCreateView() or this was called before onCreateView()."
            )
            if (view.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            dialog.dialog?.setContentView(view)
        }
    }

    override fun documentsMatching(target: QueryTarget?): MutableList<Any?>? = null

    /**
     * Unattached nodes are reported through NodeErrors.fail before the add.
     */
    fun add(node: layout.TreeNode) {
        if (!node.isAttached()) {
            diagnostics.NodeErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as SortedNodeSet).add(node)
    }

    /**
     * Folds a new change into the one stored for the same document key, so each document keeps a
     * single net change. Checks run in order, e.g. METADATA after METADATA hits the first branch
     * and the new change replaces it. ADDED then MODIFIED stays ADDED with the new document; ADDED
     * then REMOVED drops the entry; MODIFIED then REMOVED keeps REMOVED with the old document;
     * REMOVED then ADDED becomes MODIFIED. Any other pair, such as ADDED after ADDED, fails.
     */
    fun p(change: core.DocumentChange) {
        val document = change.document
        val key = document.key
        val map = payload as HashMap<Any?, core.DocumentChange>
        val old = map[key]
        if (old == null) {
            map[key] = change
            return
        }
        val oldType = old.type
        val newType = change.type
        val metadata = core.ChangeType.METADATA
        val added = core.ChangeType.ADDED
        if (newType != added && oldType == metadata) {
            map[key] = change
            return
        }
        val removed = core.ChangeType.REMOVED
        if (newType == metadata && oldType != removed) {
            // A metadata-only change keeps the earlier change type but carries the newer document.
            map[key] = core.DocumentChange(oldType, document)
            return
        }
        val modified = core.ChangeType.MODIFIED
        if (newType == modified && oldType == modified) {
            map[key] = core.DocumentChange(modified, document)
            return
        }
        if (newType == modified && oldType == added) {
            map[key] = core.DocumentChange(added, document)
            return
        }
        if (newType == removed && oldType == added) {
            map.remove(key)
            return
        }
        if (newType == removed && oldType == modified) {
            map[key] = core.DocumentChange(removed, old.document)
            return
        }
        if (newType == added && oldType == removed) {
            map[key] = core.DocumentChange(modified, document)
            return
        }
        util.Assertions.fail("Unsupported combination of changes %s after %s", newType, oldType)
        throw NullPointerException()
    }

    /**
     * Keys must be Strings and values ValueProto; each value is converted recursively, so nested
     * maps and arrays become plain maps and lists.
     */
    fun convertMap(map: Map<*, *>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for ((key, value) in map) {
            result[key as String] = convertValue(value as ValueProto)
        }
        return result
    }

    /**
     * Branches on the value's type order. Numbers return the integer form when present, else the
     * double. Arrays and maps recurse. Unknown types fail, and the NullPointerException that
     * follows lets the when still produce a value.
     */
    fun convertValue(f: ValueProto): Any? {
        return when (Values.typeOrder(f)) {
            0 -> null
            2 -> f.booleanValue()
            3, 4 -> {
                if (f.hasIntegerValue()) f.integerValue() else f.doubleValue()
            }
            5 -> {
                val ts = f.timestampValue()
                val seconds = ts.D()
                val nanos = ts.C()
                Timestamp(nanos, seconds)
            }
            6 -> {
                // Server timestamps use the configured behaviour: ordinal 1 returns the local
                // write time, 2 converts the stored previous value (or null), and any other
                // ordinal gives null.
                val behavior = holders.Ordinals.ordinal(id.ValueOptions.serverTimestampBehavior)
                if (behavior != 1) {
                    if (behavior != 2) {
                        null
                    } else {
                        val previous = timestamps.ServerTimestamps.previousValue(f)
                        if (previous == null) null else convertValue(previous)
                    }
                } else {
                    val ts = timestamps.ServerTimestamps.localWriteTime(f)
                    val seconds = ts.D()
                    val nanos = ts.C()
                    Timestamp(nanos, seconds)
                }
            }
            7 -> f.stringValue()
            8 -> {
                val bytes = f.bytesValue()
                util.Preconditions.checkNotNull(bytes, "Provided ByteString must not be null.")
                api.Blob(bytes)
            }
            10 -> {
                val db = payload as FirebaseFirestore
                val resName = model.ResourcePath.fromString(f.referenceValue())
                // The reference must look like projects/{project}/databases/{database}/...;
                // segment 1 is the project and segment 3 the database.
                util.Assertions.hardAssert(
                    resName.segments.size > 3 && resName.segment(0) == "projects" && resName.segment(2) == "databases",
                    "Tried to parse an invalid resource name: %s", resName
                )
                val projectId = resName.segment(1)
                val databaseId = resName.segment(3)
                val resourceDatabaseId = model.DatabaseId(projectId, databaseId)
                val key = model.DocumentKey.fromName(f.referenceValue())
                val currentDatabaseId = db.c
                // A reference to another database is only logged; the returned reference is still
                // bound to this instance's database.
                if (resourceDatabaseId != currentDatabaseId) {
                    util.Logger.log(
                        2,
                        "DocumentSnapshot",
                        "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                        key.path,
                        projectId,
                        databaseId,
                        currentDatabaseId.project,
                        currentDatabaseId.database,
                    )
                }
                com.google.firebase.firestore.DocumentReference(key, db)
            }
            13 -> {
                val latitude = f.geoPointValue().C()
                val longitude = f.geoPointValue().D()
                GeoPoint(latitude, longitude)
            }
            15 -> {
                val array = f.arrayValue()
                val list = ArrayList<Any?>(array.valuesCount())
                val items = array.values() as List<ValueProto>
                for (item in items) {
                    list.add(convertValue(item))
                }
                list
            }
            16 -> {
                // Vectors are stored as a map whose "value" field holds an array; each element is
                // read as a double.
                val vectorValues = (f.mapValue().fieldsMap()["value"] as ValueProto).arrayValue().values() as List<ValueProto>
                val doubles = DoubleArray(vectorValues.size)
                for (i in vectorValues.indices) {
                    doubles[i] = vectorValues[i].doubleValue()
                }
                api.VectorValue(doubles)
            }
            17 -> convertMap(f.mapValue().fieldsMap())
            else -> {
                util.Assertions.fail("Unknown value type: ".plus(id.ValueOptions.typeName(f.valueTypeCase())))
                throw NullPointerException()
            }
        }
    }

    /**
     * Worked example: bits 0x15 gives masked 21, which is at least 16, so the result is 0x16; bits
     * 0x0F stays 0x0F.
     */
    fun readLongValue(): Long {
        val parcel = payload as Parcel
        val flag = textunits.LongEncoding.FLAG
        val bits = parcel.readLong()
        // The low 6 bits are bumped by one once they reach 16; the rest is kept.
        val masked = bits and 0x3FL
        return if (masked < 0x10L) {
            bits
        } else {
            (bits and 0x3FL.inv()) or (masked + 1L)
        }
    }

    override fun start() {
        // no-op
    }

    /**
     * A leading byte of 1 or 2 picks a unit type; any other byte returns UNSPECIFIED without
     * reading the float. The next read therefore starts right after that byte.
     */
    fun readDimension(): Long {
        val parcel = payload as Parcel
        // The leading byte selects the unit type packed with the value.
        val readByte = parcel.readByte()
        val unitType = if (readByte == 1.toByte()) {
            4294967296L
        } else if (readByte == 2.toByte()) {
            8589934592L
        } else {
            0L
        }
        if (units.UnitTypes.isEqual(unitType, 0L)) {
            return SizeValues.UNSPECIFIED
        }
        return measure.Packing.pack(parcel.readFloat(), unitType)
    }

    /**
     * Kind 5 reads a registration Bundle. registration_id is returned first, then unregistered;
     * error "RST" throws INSTANCE_ID_RESET, any other error throws with its text, and anything
     * else is logged and throws SERVICE_NOT_AVAILABLE. Other kinds hand a token to the call
     * wrapper.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (this.kind == 5) {
            val result = task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
            val registrationId = result.getString("registration_id")
            if (registrationId != null) return registrationId
            val unregistered = result.getString("unregistered")
            if (unregistered != null) return unregistered
            val error = result.getString("error")
            if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
                throw IOException(error)
            }
            val text = result.toString()
            val length = text.length
            // The builder capacity is the response length plus the 21 characters of "Unexpected
            // response: ".
            Log.w(
                "FirebaseInstanceId",
                layout.StringHelper.append(StringBuilder(length + 21), "Unexpected response: ", text),
                Throwable()
            )
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            val wrapper = this.payload as wrappers.CallWrapper
            if (!task.isSuccessful) {
                val t = task.exception
                com.google.android.gms.common.internal.f0_2.g(t)
                Log.e(
                    "RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - " + t!!.message + "\n\n Failing open with a fake token."
                )
                // A failed task still continues the wrapped call, using the placeholder token
                // instead of stopping it.
                wrapper.continueWithToken("NO_RECAPTCHA")
            } else {
                wrapper.continueWithToken((task.result as String))
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            29 -> (this.payload as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * When the registry's load state is 1 the result is a fixed true; otherwise a mutable false
     * state is returned and the registered callback receives it to update later.
     */
    fun initializeAsync(): StateValue {
        val registry = v4.Registry.get()
        return if (registry.loadState() == 1) {
            emojistate.FixedState(true)
        } else {
            val state = States.mutableOf(false)
            registry.registerCallback(emojistate.LoadCallback(state, this))
            state
        }
    }

    /**
     * NumberKeyListener instances and already wrapped listeners are returned unchanged and null
     * stays null, so a listener is never wrapped twice.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is emoji.WrappedKeyListener) return listener
            if (listener == null) return null
            if (listener is NumberKeyListener) return listener
            return emoji.WrappedKeyListener(listener)
        }
        return listener
    }

    /**
     * Uses the view's current window token; a null payload makes this a no-op.
     */
    fun hideKeyboard() {
        val view = payload as View?
        if (view != null) {
            val imm = view.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A missing file gives null. Any read or JSON parse error is logged and also gives null, and
     * the stream is closed in finally on every path.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        var json: JSONObject? = null
        try {
            val file = payload as File
            if (!file.exists()) {
                return null
            }
            fis = FileInputStream(file)
            val s = files.StreamUtils.readFully(fis)
            json = JSONObject(s)
            return json
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            files.StreamUtils.closeQuietly(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * Returns whether the node was present; unattached nodes are reported through NodeErrors.fail
     * first.
     */
    fun remove(node: layout.TreeNode): Boolean {
        if (!node.isAttached()) {
            diagnostics.NodeErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as SortedNodeSet).remove(node)
    }

    /**
     * Runs block while reads are tracked for target. A single-channel manager seeing a second,
     * different target is promoted first: its key, or each of its extra keys, is paired with the
     * current owner in a new shared manager, which is committed and replaces payload after the old
     * one is released.
     */
    fun runAndWatch(target: watch.WatchTarget, block: functions.NullaryFunction): Any? {
        val subscriptionManager: WatchManager? = this.payload as WatchManager?
        if (subscriptionManager == null) {
            RuntimeErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }

        val manager = this.payload as WatchManager?
        if (manager is SingleWatchManager) {
            val owner = manager.owner
            if (owner != null && !owner.equals(target)) {
                val sharedSubscriptions = MultiWatchManager()
                val currentOwner = manager.owner
                if (currentOwner == null) {
                    RuntimeErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val extraKeys = manager.extraKeys
                val entries = sharedSubscriptions.entries
                if (extraKeys == null) {
                    val key = manager.key
                    entries.add(WatchEntry(key!!, currentOwner))
                } else {
                    val elements = extraKeys.elements
                    val metadata = extraKeys.metadata
                    val lastIndex = metadata.size - 2
                    // Walks the occupied slots of the set's metadata groups.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var mask = metadata[i]
                            if ((mask.inv() shl 7 and mask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last scan 8 slots; at i == lastIndex the
                                // expression gives 1, so only 7 are scanned.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A slot whose metadata byte is below 128 holds an element,
                                    // stored at index i * 8 + j.
                                    if ((mask and 255L) < 128L) {
                                        val slot = elements[(i shl 3) + j]
                                        entries.add(WatchEntry(slot, currentOwner))
                                    }
                                    mask = mask shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // Committed before the old manager is released, so the new manager holds the
                // entries before the old one lets them go.
                sharedSubscriptions.commit()
                manager.release()
                this.payload = sharedSubscriptions
            }
        }

        // Read again because the promotion above may have replaced payload.
        val mgr = this.payload as WatchManager?
        val subs = mgr!!.observerFor(target)
        val token = snapshot.Snapshots.current().takeSnapshot(subs)
        mgr.begin(target)
        // The previous snapshot is restored and the token disposed even when block throws.
        val result = try {
            val previous = token.makeCurrent()
            try {
                block.invoke()
            } finally {
                snapshot.Snapshot.restoreCurrent(previous)
            }
        } finally {
            token.dispose()
        }
        // Reached only when block returns normally, so begin and end bracket each successful run.
        mgr.end()
        return result
    }
}
