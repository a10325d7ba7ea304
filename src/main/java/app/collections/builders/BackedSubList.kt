/*
 * A mutable, random-access window onto an array shared with a ListBuilderRoot. Reads index backing
 * at offset plus the view index. Every structural change is passed up the chain of parent views to
 * the root, and each view on the way adjusts its own size and modification count. Views nest,
 * since subList builds a new view over the same array with a shifted offset and this view as
 * parent. Operations first compare the view's modCount with the root's and throw
 * ConcurrentModificationException on a mismatch, and mutators first refuse a read-only root.
 */
package app.collections.builders

import app.checks.IndexChecks
import app.collections.iterators.Itr
import app.format.ArrayFormat
import java.io.Serializable
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.RandomAccess

/**
 * offset is this view's start within the root's array, not within the parent's, and sizeField is
 * the view's own element count.
 */
class BackedSubList(
    var backing: Array<Any?>,
    val offset: Int,
    var sizeField: Int,
    val parent: BackedSubList?,
    val root: ListBuilderRoot
) : AbstractMutableList<Any?>(), RandomAccess, Serializable {

    init {
        // Starts equal to the root's count, so checkForComodification passes until either count
        // moves.
        modCount = root.modCount
    }

    override val size: Int
        get() {
            checkForComodification()
            return sizeField
        }


    override fun get(index: Int): Any? {
        checkForComodification()
        // Bounds are view-relative, with index 0 mapping to backing[offset]; for example, offset 4
        // and size 3 accept 0..2 and read slots 4..6.
        if (index !in 0 until sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        return backing[offset + index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIsMutable()
        checkForComodification()
        if (index !in 0 until sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        val old = backing[offset + index]
        backing[offset + index] = element
        return old
    }

    override fun add(element: Any?): Boolean {
        checkIsMutable()
        checkForComodification()
        // Appending inserts at the absolute slot just past this view's last element, which may lie
        // in the middle of the root's array.
        insertAt(offset + sizeField, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkIsMutable()
        checkForComodification()
        // The range is inclusive, so an index equal to sizeField is accepted and appends.
        if (index !in 0..sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        insertAt(offset + index, element)
    }

    override fun removeAt(index: Int): Any? {
        checkIsMutable()
        checkForComodification()
        if (index !in 0 until sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        return removeAtRoot(offset + index)
    }

    override fun clear() {
        checkIsMutable()
        checkForComodification()
        // The second argument acts as a count starting at the absolute offset, since removeRange
        // subtracts it from sizeField.
        removeRange(offset, sizeField)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        checkIsMutable()
        checkForComodification()
        val n = elements.size
        insertAll(offset + sizeField, elements, n)
        // The count is taken before insertion, and any non-empty collection is reported as a
        // change.
        return n > 0
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkIsMutable()
        checkForComodification()
        if (index !in 0..sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        val n = elements.size
        insertAll(offset + index, elements, n)
        return n > 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkIsMutable()
        checkForComodification()
        // retainAll passes true and removeAll passes false to the same routine, which returns how
        // many elements were dropped, so any positive count means the list changed.
        return batchRemove(offset, sizeField, elements, true) > 0
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        checkIsMutable()
        checkForComodification()
        return batchRemove(offset, sizeField, elements, false) > 0
    }

    override fun remove(element: Any?): Boolean {
        checkIsMutable()
        checkForComodification()
        // indexOf yields a view-relative index, which removeAt converts back to an absolute slot.
        val i = indexOf(element)
        if (i >= 0) removeAt(i)
        return i >= 0
    }

    override fun isEmpty(): Boolean {
        checkForComodification()
        return sizeField == 0
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in 0 until sizeField) {
            if (backing[offset + i] == element) return i
        }
        return -1
    }

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        for (i in sizeField - 1 downTo 0) {
            if (backing[offset + i] == element) return i
        }
        return -1
    }

    override fun toArray(): Array<Any?> {
        checkForComodification()
        return backing.copyOfRange(offset, offset + sizeField)
    }

    override fun <T> toArray(array: Array<T>): Array<T> {
        checkForComodification()
        @Suppress("UNCHECKED_CAST")
        return when {
            // When the argument is too small, a new array of its runtime type is made holding
            // exactly sizeField elements.
            array.size < sizeField -> Arrays.copyOfRange(backing, offset, offset + sizeField, array.javaClass)
            else -> {
                (backing as Array<T>).copyInto(array, 0, offset, offset + sizeField)
                // Following the Collection.toArray contract, the slot right after the copied
                // elements is nulled when there is room; for example, 3 elements into a 5-slot
                // array leave it as a, b, c, null, and the old fifth value.
                if (sizeField < array.size) {
                    (array as Array<Any?>)[sizeField] = null
                }
                array
            }
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, sizeField)
        // The child's offset is absolute in the shared array: at offset 3, subList(1, 4) gives
        // offset 4 and size 3, with this view as parent so the child's changes flow through here.
        return BackedSubList(backing, offset + fromIndex, toIndex - fromIndex, this, root)
    }

    override fun iterator(): MutableIterator<Any?> = listIterator()

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        if (index !in 0..sizeField) {
            throw IndexOutOfBoundsException("index: $index, size: $sizeField")
        }
        // Itr receives this view and the start position, which may equal sizeField.
        return Itr(this, index)
    }

    override fun equals(other: Any?): Boolean {
        checkForComodification()
        return other === this || other is List<*> && other.size == sizeField &&
            (0 until sizeField).all { backing[offset + it] == other[it] }
    }

    override fun hashCode(): Int {
        checkForComodification()
        var hashCode = 1
        for (i in offset until offset + sizeField) {
            // This is the standard List hash: starting from 1, each step multiplies by 31 and adds
            // the element's hash, with null counting as 0; for 1 and 2 the result is 31 × 32 + 2 =
            // 994.
            hashCode = hashCode * 31 + (backing[i]?.hashCode() ?: 0)
        }
        return hashCode
    }

    override fun toString(): String {
        checkForComodification()
        return ArrayFormat.subarrayToString(backing, offset, sizeField, this)
    }

    fun checkForComodification() {
        // Only the root's count is consulted, and any difference throws.
        if (root.modCount != modCount) throw ConcurrentModificationException()
    }

    fun checkIsMutable() {
        if (root.isReadOnly) throw UnsupportedOperationException()
    }

    fun insertAt(index: Int, element: Any?) {
        // The count is bumped before delegating, each ancestor does the same in turn, and the root
        // performs the insert at the absolute index.
        modCount++
        if (parent != null) {
            parent.insertAt(index, element)
        } else {
            root.addAtInternal(index, element)
        }
        // The array is re-read after the insert in case the root replaced it while growing.
        backing = root.array
        sizeField++
    }

    fun insertAll(index: Int, elements: Collection<Any?>, n: Int) {
        modCount++
        if (parent != null) {
            parent.insertAll(index, elements, n)
        } else {
            root.addAllInternal(index, elements, n)
        }
        backing = root.array
        sizeField += n
    }

    fun removeAtRoot(index: Int): Any? {
        modCount++
        val result =
            if (parent != null) parent.removeAtRoot(index)
            else root.removeAtInternal(index)
        sizeField--
        return result
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        // A zero count leaves modCount untouched.
        if (toIndex > 0) modCount++
        if (parent != null) {
            parent.removeRange(fromIndex, toIndex)
        } else {
            root.removeRangeInternal(fromIndex, toIndex)
        }
        sizeField -= toIndex
    }

    fun batchRemove(fromIndex: Int, toIndex: Int, elements: Collection<Any?>, predicate: Boolean): Int {
        val removedSize =
            if (parent != null) parent.batchRemove(fromIndex, toIndex, elements, predicate)
            else root.retainOrRemoveAllInternal(fromIndex, toIndex, elements, predicate)
        // Only a removal that actually dropped elements counts as a modification.
        if (removedSize > 0) modCount++
        sizeField -= removedSize
        return removedSize
    }
}
