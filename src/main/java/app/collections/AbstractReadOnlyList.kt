/*
 * Gives subclasses List behaviour: equality, hashing and both index searches walk the list's own
 * iterators, while plain iteration, list iterators and sublists are handed to helper classes built
 * from this list and a start index.
 */
package app.collections

import kotlin.jvm.internal.IndexedIterator

abstract class AbstractReadOnlyList<out E>() : kotlin.collections.AbstractCollection<E>(), kotlin.collections.List<E> {
  final override operator fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    // Any List implementation can compare equal; only size and element order matter.
    if (other !is List<*>) {
      return false
    }
    if (size != other.size) {
      return false
    }
    // Sizes already match, so next() on the other iterator cannot run past its end.
    val otherIterator = other.iterator()
    for (item in this) {
      if (item != otherIterator.next()) {
        return false
      }
    }
    return true
  }

  final override fun hashCode(): Int {
    var hashCode: Int = 1
    iterator().forEach {
      item ->
      val localHashCode: Int
      // Matches the java.util.List hash rule with null counting as 0, e.g. [1, 2] gives
      // (1*31+1)*31+2 = 994.
      localHashCode = hashCode * 31 + (item?.hashCode() ?: 0)
      hashCode = localHashCode
    }
    return hashCode
  }

  override fun indexOf(element: @UnsafeVariance E): Int {
    val iterator = iterator()
    var index = 0
    while (iterator.hasNext()) {
      if (iterator.next() == element) {
        return index
      }
      ++index
    }
    return -1
  }

  override operator fun iterator(): Iterator<E> {
    return IndexedIterator(this, 0)
  }

  override fun lastIndexOf(element: @UnsafeVariance E): Int {
    val iterator = listIterator(size)
    while (iterator.hasPrevious()) {
      if (iterator.previous() == element) {
        return iterator.nextIndex()
      }
    }
    return -1
  }

  override fun listIterator(): ListIterator<E> {
    return ListIteratorImpl(this, 0)
  }

  override fun listIterator(index: Int): ListIterator<E> {
    return ListIteratorImpl(this, index)
  }

  override fun subList(fromIndex: Int, toIndex: Int): List<E> {
    return SubList(this, fromIndex, toIndex)
  }
}
