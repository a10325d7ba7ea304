/*
 * Pairs a float scale with a spec as a hash key, equal only when both parts are equal.
 */
package app.actions2

class CacheKey(val scale: Float, var spec: CacheSpec) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is CacheKey) {
            val key = other
            if (key.scale.equals(scale) && key.spec == spec) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Because spec is mutable, changing it after insertion changes the hash and strands the
        // key in its bucket.
        val i: Int = scale.hashCode() * 31 * 31
        return i + spec.hashCode()
    }
}
