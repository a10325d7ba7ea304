/*
 * Shows a delegate list in reverse order without copying it; element reads, size and iteration all
 * go through this view.
 */
package app.collections

import app.iterators.ReversedListIterator

class ReversedList<T>(
  private val delegate: List<T>
) : AbstractReadOnlyList<T>() {
  /**
   * Read from the delegate on each call, so the view follows later size changes of a mutable
   * delegate.
   */
  override val size: Int
    get() = delegate.size

  override fun get(index: Int): T = delegate[getReverseIndex(index)]

  override operator fun iterator(): Iterator<T> {
    return ReversedListIterator(this, 0)
  }

  override fun listIterator(): ListIterator<T> {
    return ReversedListIterator(this, 0)
  }

  override fun listIterator(index: Int): ListIterator<T> {
    return ReversedListIterator(this, index)
  }

  // Maps an index of this view to the delegate's index counted from its end
  private fun getReverseIndex(index: Int): Int {
    if (index < 0 || index > lastIndex) {
      throw IndexOutOfBoundsException(
          "Element index $index must be in range [${0..lastIndex}].")
    }
    // E.g. size 5: index 0 reads delegate[4], index 4 reads delegate[0].
    return lastIndex - index
  }
}
