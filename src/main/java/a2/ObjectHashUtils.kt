@file:JvmName("ObjectHashUtilsKt")

package a2

/** A shrunk string-concatenation helper under the name compiled app code calls: prefix + value + suffix. */
fun concatAll(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
