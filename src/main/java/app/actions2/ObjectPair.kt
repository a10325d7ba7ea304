/*
 * Immutable two-value key that compares equal to any KeyPair with equal components.
 */
package app.actions2

class ObjectPair(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : KeyPair {
    override fun getFirst(): Any? = first
    override fun matches(firstValue: Any, secondValue: Any): Boolean =
        firstValue == getFirst() && secondValue == getSecond()
    override fun getSecond(): Any? = second

    /**
     * Equality is checked against the KeyPair interface, so an ObjectPair can equal another
     * KeyPair implementation. Null components hash as 0, so ObjectPair(null, 2) hashes to 2.
     */
    override fun equals(other: Any?): Boolean {
        if (other is KeyPair) {
            val otherFirst = other.getFirst()
            if (first == otherFirst && second == other.getSecond()) {
                return true
            }
        }
        return false
    }
    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
