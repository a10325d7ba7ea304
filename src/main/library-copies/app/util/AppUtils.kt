/*
 * Gathers unrelated helpers behind one class that implements many interfaces. They cover JSON
 * encoding and decoding that carries 64-bit integers as typed wrapper objects, typeface resolution
 * with weight-based family suffixes, and view-model provider creation. They also cover hex and
 * UTF-8 byte conversion, a fixed retry policy, trimming of repeated stack-trace runs, executor
 * creation and shutdown, and a version-comparison result. toJsonValue and fromJsonValue work as a
 * pair, so a Long written by one comes back as a Long from the other. h builds on createTypeface
 * and compares its result against default typefaces to decide whether a suffixed family exists.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.hours
import o9.FailureHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import qd.Provider
import v9.AppContextHolder

class AppUtils : aa.g_2, f5.b_2, ba.a_2, g3.m_2, i7.a_2, hd.d5_2<Executor>, Provider<nb.a_2>, q9.a_2,
    SuccessContinuation<Void?, Boolean> {

    companion object {

        /**
         * Returns true for any path whose b() string does not end in .class in any letter case;
         * for example, Foo.CLASS is rejected.
         */
        @JvmStatic
        fun filterFn(path: nf.y_2): Boolean {
            @Suppress("UNUSED_VARIABLE")
            val basePath = of.g_2.f
            return !path.b().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun viewModelOf(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                h5.b_2.a
            },
        ): ViewModelProvider {
            // The owner's default extras are used whenever the owner implements
            // HasDefaultViewModelProviderFactory, even when the caller supplies its own factory;
            // otherwise CreationExtras.Empty is used.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        @JvmStatic
        fun createTypeface(
            name: String?, fontStyle: g3.j_2, weight: Int,
        ): Typeface {
            // Only the all-default request (weight 0, style g3.j_2.c and no name) short-circuits
            // to Typeface.DEFAULT without computing a style.
            if (weight == 0 && fontStyle == g3.j_2.c && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val style = AppContextHolder.toTypefaceStyle(fontStyle, weight)
            // An empty name is treated the same as null and gives the platform default for the
            // style.
            return if (name.isNullOrEmpty()) {
                Typeface.defaultFromStyle(style)
            } else {
                Typeface.create(name, style)
            }
        }

        @JvmStatic
        fun fromJsonValue(objValue: Any?): Any? {
            // Decodes org.json values into plain Kotlin values recursively: objects become
            // HashMaps, arrays become ArrayLists and primitives pass through unchanged.
            return when (objValue) {
                is Number, is String, is Boolean -> objValue
                is JSONObject -> {
                    // Objects with an @type key go to parseInt64Value; all other objects are
                    // decoded key by key.
                    objValue.takeIf { it.has("@type") } // Is a Long encoded in a {@code JSONObject}?
                        ?.let { parseInt64Value(it) }
                        ?: run {
                            val map: MutableMap<String, Any?> = HashMap()
                            for (key in objValue.keys()) {
                                map[key] = fromJsonValue(objValue.opt(key))
                            }
                            map
                        }
                }

                is JSONArray -> {
                    val list: MutableList<Any?> = ArrayList()
                    for (i in 0 until objValue.length()) {
                        list.add(fromJsonValue(objValue.opt(i)))
                    }
                    list
                }

                // JSONObject.NULL and null both become null; any other type, such as a
                // java.util.Date, throws IllegalArgumentException.
                null, JSONObject.NULL -> null
                else -> throw IllegalArgumentException("Object cannot be decoded from JSON: $objValue")
            }
        }

        private fun parseInt64Value(jsonObject: JSONObject): Any? {
            val type = jsonObject.optString("@type")
            val value = jsonObject.optString("value")

            // Both wrapper types are parsed as a signed Long, so an unsigned value above
            // Long.MAX_VALUE is rejected with IllegalArgumentException.
            if (type == "type.googleapis.com/google.protobuf.Int64Value") {
                try {
                    return java.lang.Long.parseLong(value)
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException(r2.u_2.p("Invalid Long format:", value))
                }
            } else if (type == "type.googleapis.com/google.protobuf.UInt64Value") {
                try {
                    return java.lang.Long.parseLong(value)
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException(r2.u_2.p("Invalid Long format:", value))
                }
            } else {
                // @type is not a Long type, so decode the object as a map
                val map = HashMap<String, Any?>()
                // Any other @type leaves the object as an ordinary map, and the @type entry is
                // kept as a string key.
                for (key in jsonObject.keys()) {
                    map[key] = fromJsonValue(jsonObject.opt(key))
                }
                return map
            }
        }

        @JvmStatic
        fun hexToBytes(hexString: String): nf.k_2 {
            // Odd lengths are rejected before any allocation, because each byte needs two
            // characters.
            require(hexString.length % 2 == 0) { "Unexpected hex string: $hexString" }
            val bytes = ByteArray(hexString.length / 2)
            for (i in bytes.indices) {
                // The high nibble comes first: if of.b_2.a maps the two characters to 1 and 15,
                // the byte is (1 shl 4) + 15 = 31.
                bytes[i] = (
                        (of.b_2.a(hexString[i * 2]) shl 4) + of.b_2.a(hexString[i * 2 + 1])
                        ).toByte()
            }
            return nf.k_2(bytes)
        }

        @JvmStatic
        fun createRetryPolicy(
            timeBudget: za.d_2,
        ): aa.d_2 {
            val retryConfig = aa.c_2(8)
            val backoffConfig = aa.b_2(true, false, false)
            // The deadline is wall-clock time one hour ahead (3,600,000 ms added to the current
            // time). The other arguments are constants, so calls differ only in the deadline.
            val deadline = System.currentTimeMillis() + 1.hours.inWholeMilliseconds
            return aa.d_2(
                deadline,
                retryConfig,
                backoffConfig,
                10.0,
                1.2,
                60,
            )
        }

        @JvmStatic
        fun toJsonValue(value: Any?): Any? {
            return when (value) {
                // Both null and JSONObject.NULL encode to JSONObject.NULL.
                null, JSONObject.NULL -> JSONObject.NULL
                is Long -> JSONObject().apply {
                    try {
                        put(
                            "@type",
                            "type.googleapis.com/google.protobuf.Int64Value",
                        )
                        put("value", value.toString())
                    } catch (e: JSONException) {
                        throw RuntimeException("Error encoding Long.", e)
                    }
                }

                is Number, is String, is Boolean, is JSONObject, is JSONArray -> value

                is Map<*, *> -> JSONObject().apply {
                    for (k in value.keys) {
                        // A non-String key throws IllegalArgumentException partway through, after
                        // earlier keys have already been put into the new object.
                        require(k is String) { "Object keys must be strings." }
                        val encoded = toJsonValue(value[k])
                        try {
                            put(k, encoded)
                        } catch (e: JSONException) {
                            throw RuntimeException(e)
                        }
                    }
                }

                is List<*> -> JSONArray().apply {
                    // List elements are encoded recursively and appended in list order.
                    for (v in value) {
                        put(toJsonValue(v))
                    }
                }

                is JSONObject -> JSONObject().apply {
                    for (k in value.keys()) {
                        val key = k ?: throw IllegalArgumentException("Object keys cannot be null.")
                        val encoded = toJsonValue(value.opt(key))
                        try {
                            put(key, encoded)
                        } catch (e: JSONException) {
                            throw RuntimeException(e)
                        }
                    }
                }

                is JSONArray -> JSONArray().apply {
                    for (i in 0 until value.length()) {
                        put(toJsonValue(value.opt(i)))
                    }
                }
                else -> throw IllegalArgumentException("Object cannot be encoded in JSON: $value")
            }
        }

        @JvmStatic
        fun String.toByteString(): nf.k_2 {
            val bytes = this.toByteArray(Charsets.UTF_8)
            val byteString = nf.k_2(bytes)
            // The source string is stored in field c of the result, alongside its UTF-8 bytes.
            byteString.c = this
            return byteString
        }

    // saveFcmToken and writeFcmToken: app code, in src/main/java/app/util/AppUtils.kt
    }

    override fun a(bundle: Bundle?) {}

    // Collapses repeated runs of frames, keeping at most 10 copies of a run in a row
    @Suppress("UNCHECKED_CAST")
    override fun k(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastIndexes holds the latest index at which each frame started a step. When a frame
        // reappears, the gap back to that index is the candidate run length.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            var runLength = 0
            if (previousIndex != null) {
                val length = index - previousIndex
                // A run is compared only if a whole copy of it fits before the end of the array.
                if (index + length <= elements.size) {
                    var matches = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            matches = false
                            break
                        }
                    }
                    if (matches) {
                        runLength = length
                    }
                }
            }
            val next: Int
            if (runLength > 0) {
                // Runs are copied only while repeatCount is below 10; later repeats are skipped,
                // but the index still moves past them. For example, in A,B,A,B the second A has
                // gap 2, frames 0-1 equal frames 2-3, and the run is copied once.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, count, runLength)
                    count += runLength
                    repeatCount++
                }
                // next points at the run's last frame, so the +1 below lands just after the run.
                next = index + runLength - 1
            } else {
                // A frame that starts no run resets repeatCount, so a later run starts counting
                // again from the beginning.
                trimmed[count] = elements[index]
                count++
                repeatCount = 1
                next = index
            }
            // Only the frame at the start of a step is recorded; frames inside a run that was
            // copied or skipped keep their older index.
            lastIndexes[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // The input array itself is returned when no frame was dropped.
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * Uses the monotonic clock since boot, including deep sleep, so wall-clock changes do not
     * affect it.
     */
    override fun b(): Long = SystemClock.elapsedRealtime()

    /**
     * Each call creates a new cached thread pool, using a thread factory built by hd.e1_2.e from
     * the grpc-okhttp-%d pattern.
     */
    override fun c(): Executor = Executors.newCachedThreadPool(hd.e1_2.e("grpc-okhttp-%d"))

    override fun d(timeBudget: za.d_2, json: JSONObject?): aa.d_2 =
        createRetryPolicy(timeBudget)

    override fun e(executor: Executor) {
        (executor as ExecutorService).shutdown()
    }

    override fun get(): nb.a_2 {
        val instance = nb.a_2.e()
        e8.b_2.u(instance)
        return instance
    }

    /**
     * Ignores the Void result and returns an already completed Task holding true.
     */
    override fun then(result: Void?): Task<Boolean> = Tasks.forResult(true)

    override fun h(family: g3.l_2?, fontStyle: g3.j_2, weight: Int):
            Typeface? {
        // family must be non-null, because the !! throws NullPointerException first.
        var name = family!!.d
        // fontStyle.a divided by 100 picks a suffix. For example, 300 gives 3, so a family named
        // sans becomes sans-light. Classes 4, 6 and 7, and any value outside 0 to 10, keep the
        // bare name.
        val weightClass = fontStyle.a / 100
        if (weightClass in 0..1) {
            name = "$name-thin"
        } else if (weightClass in 2..3) {
            name = "$name-light"
        } else if (weightClass == 4) {
            // We fallback to the regular weight and the default's regular weight is used.
        } else if (weightClass == 5) {
            name = "$name-medium"
        } else if (weightClass in 6..7) {
            // We fallback to the bold weight and the default's bold weight is used.
        } else if (weightClass in 8..10) {
            name = "$name-black"
        }
        var typeface: Typeface? = null
        if (!name.isNullOrEmpty()) {
            val candidate = createTypeface(name, fontStyle, weight)
            // If the resolved typeface is the same as a default typeface for this
            // weight and style, the specific font family is unavailable.
            if (candidate !=
                Typeface.create(
                    Typeface.DEFAULT, AppContextHolder.toTypefaceStyle(fontStyle,
                        weight),
                ) && candidate != createTypeface(null, fontStyle, weight)) {
                typeface = candidate
            }
        }
        // Otherwise fall back to the family name alone.
        return typeface ?: createTypeface(family.d, fontStyle, weight)
    }

    /**
     * Resolves the platform default typeface for the style; with weight 0 and style g3.j_2.c, that
     * default is Typeface.DEFAULT.
     */
    override fun m(fontStyle: g3.j_2, weight: Int): Typeface? =
        createTypeface(null, fontStyle, weight)

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException if the package is not installed, and returns whatever
        // signatures array the PackageInfo holds, which may be null.
        val info: PackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return info.signatures
    }

    // The result code is 0 when both versions are 0, -1 when the local version is at
    // least the remote one, and 1 otherwise.
    fun resolveAvailability(
        context: Context,
        checker: g8.c_2,
    ): g8.d_2 {
        val result = g8.d_2()
        result.a = 0
        result.b = 0
        result.c = 0

        val client = checker.c(
            context,
        ).also { result.a = it }
        // The second check's boolean flag is true only when the first check returned 0.
        val server = if (client != 0) {
            checker.i(context, false)
                .also { result.b = it }
        } else {
            checker.i(context, true)
                .also { result.b = it }
        }

        // For example, client 3 and server 5 give 1, client 5 and server 3 give -1, and both 0
        // give 0.
        val code = if (result.a == 0 && server == 0) {
            0
        } else {
            val clientResult = result.a
            if (clientResult >= server) -1 else 1
        }

        result.c = code
        return result
    }

    fun CharSequence.isCustomSequence(): Boolean = this is e4.b_2
}
