package r2

/** A shrunk string-concatenation helper under the name compiled app code calls: first + second. */
object HashUtils {
    @JvmStatic
    fun combine(first: String?, second: String?): String = first + second
}
