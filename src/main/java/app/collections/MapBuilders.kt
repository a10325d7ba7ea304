/*
 * Wraps a single pair as an immutable map and sizes hash tables so an expected element count fits
 * under a 0.75 load factor.
 */
package app.collections

abstract class MapBuilders {
  public companion object {
    fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> =
        java.util.Collections.singletonMap(
            pair.first,
            pair.second
        )

    /**
     * E.g. 12 gives 12/0.75+1 = 17; sizes 0 to 2 add one, negatives pass through, and 2^30 upward
     * gives Int.MAX_VALUE.
     */
    fun calculateCapacity(expectedSize: Int): Int =
        if (expectedSize.toLong() < 0L)
            expectedSize
        else
            if (expectedSize.toLong() < 3L)
                expectedSize + 1
            else if (expectedSize.toLong() < 1073741824L) {
                ((java.lang.Float.valueOf(expectedSize.toFloat())) /
                    java.lang.Float.valueOf(0.75f) +
                    java.lang.Float.valueOf(1.0f)).toInt()
            } else
                Integer.MAX_VALUE
  }
}
