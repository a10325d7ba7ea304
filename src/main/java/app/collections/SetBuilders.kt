/*
 * Builds insertion-ordered sets: a copy of a set minus or plus one element, or a set from varargs,
 * each LinkedHashSet presized with MapBuilders.calculateCapacity.
 */
package app.collections

abstract class SetBuilders {
  public companion object {
    fun <T> minus(
        receiver: Set<T>,
        element: T
    ): LinkedHashSet<T> {
      val result: LinkedHashSet<T> =
          LinkedHashSet<T>(app.collections.MapBuilders.calculateCapacity(receiver.size))
      var removed: Boolean = false
      for (item: T in receiver) {
        // Only the first equal item is skipped, so at most one element is dropped and the rest
        // keep their order.
        if (!removed && item == element)
          removed = true
        else
          result.add(item)
      }
      return result
    }
    fun <T> plus(
        receiver: Set<T>,
        element: T
    ): LinkedHashSet<T> {
      val result: LinkedHashSet<T> =
          LinkedHashSet<T>(app.collections.MapBuilders.calculateCapacity(receiver.size + 1))
      result.addAll(receiver)
      // An element already present leaves the copy equal to receiver.
      result.add(element)
      return result
    }
    fun <T> setOf(vararg elements: T): Set<T> {
      val result: MutableSet<T> =
          LinkedHashSet<T>(app.collections.MapBuilders.calculateCapacity(elements.size))
      for (element: T in elements) {
        result.add(element)
      }
      return result
    }
    fun <T> setOfOrEmpty(vararg elements: T): Set<T> {
      when (elements.size) {
        // Zero or one argument returns Kotlin's empty or single-element set instead of a new
        // LinkedHashSet.
        0 -> return kotlin.collections.emptySet<T>()
        1 -> return kotlin.collections.setOf<T>(elements[0])
      }
      return elements.toSet()
    }
  }
}
