/*
 * Turns a source's packed hash map into a SetResult. Each entry's key goes into an int list and
 * its value into an EntryValue: the stored CacheKey's scale run through the mapper's converter,
 * plus its spec. Key 0 and the source's default key are then added if absent, and the key list is
 * sorted ascending.
 */
package app.actions2

import app.collections.ArrayUtils
import containers.IntArrayBuilder
import containers.ObjectArrayBuilder
import errors.ErrorHelper
import java.util.Arrays

class PersistentSetBuilder(val builder: SetSource) : UserMissing {
    override fun build(mapper: KeyMapper): SetResult {
        val source = builder
        val node = source.entries
        // The two extra slots leave room for key 0 and the default key added after the scan.
        val keyList = IntArrayBuilder(node.size + 2)
        val entryMap = ObjectArrayBuilder(node.size)
        val keys = node.keys
        val values = node.values
        val bitmap = node.metadata
        val i = bitmap.size - 2
        // Walks the metadata groups, eight slots per word, and copies every occupied slot.
        if (i >= 0) {
            var index = 0
            while (true) {
                var bit = bitmap[index]
                // A whole word is skipped when the test shows none of its eight slots occupied.
                if ((bit.inv() shl 7 and bit and -9187201950435737472L) != -9187201950435737472L) {
                    // j is 8 for every word before the last and 7 for the last one. For example,
                    // with i = 2, index 0 gives 8 and index 2 gives 7. A value other than 8 then
                    // ends the loop.
                    val j = 8 - ((index - i).inv() ushr 31)
                    for (kIndex in 0 until j) {
                        // A byte below 128 marks an occupied slot. The low byte always belongs to
                        // the current slot because of the shift below.
                        if ((bit and 0xFFL) < 128L) {
                            // Slot index is word index times eight plus position. For example,
                            // word 2, position 3 is slot 19.
                            val binIndex = (index shl 3) + kIndex
                            val k = keys[binIndex]
                            // Every stored value must be a CacheKey, or this cast throws.
                            val entry = values[binIndex] as CacheKey
                            keyList.add(k)
                            entryMap.set(k, EntryValue(mapper.convert.invoke(entry.scale) as LoadResult, entry.spec))
                        }
                        bit = bit shr 8
                    }
                    if (j != 8) {
                        break
                    }
                }
                if (index == i) {
                    break
                }
                index += 1
            }
        }

        // Key 0 is always present and goes in front.
        if (!node.containsKey(0)) {
            val size = keyList.size
            if (size < 0) {
                ErrorHelper.throwIndexOutOfBounds("Index must be between 0 and size")
            }
            // Inserting at the front shifts existing keys right by one. For example, [5, 9]
            // becomes [0, 5, 9].
            keyList.ensureCapacity(size + 1)
            val content = keyList.content
            val currentSize = keyList.size
            if (currentSize != 0) {
                ArrayUtils.copyRange(1, 0, currentSize, content, content)
            }
            content[0] = 0
            keyList.size++
        }

        if (!node.containsKey(source.defaultKey)) {
            keyList.add(source.defaultKey)
        }

        val sortedSize = keyList.size
        if (sortedSize != 0) {
            // Sorting makes the final order ascending no matter where keys were inserted, so
            // negative keys end up before 0.
            Arrays.sort(keyList.content, 0, sortedSize)
        }

        return SetResult(keyList, entryMap, source.defaultKey, UserResult.DEFAULT)
    }
}
