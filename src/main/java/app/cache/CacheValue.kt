/*
 * Cached entry that holds an image plus an extras map stored through freeze(); equality and
 * hashing combine image and extras, so entries with equal images but different extras are
 * different values.
 */
package app.cache

import app.image.Image
import app.util.freeze

/**
 * 缓存 Value。
 * @param image 图片
 * @param _extras 扩展信息
 */
class CacheValue(
    val image: Image,

    _extras: Map<*, *>,
) {

    val extras: Map<*, *> = _extras.freeze()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        return 31 * image.hashCode() + extras.hashCode()
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

}
