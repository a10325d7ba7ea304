/*
 * Lookup key for a cache that pairs a string identifier with an extras map; two keys are equal,
 * and hash alike, only when both the key and the frozen extras are equal.
 */
package app.cache

import app.util.freeze

/**
 * 缓存 Key。
 * @param _extras 扩展信息，Map 类型
 * @param key 标识
 */
class CacheKey(
    _extras: Map<*, *>,

    val key: String,
) {

    val extras: Map<*, *> = _extras.freeze()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

}
